/*
 * Fades a group in from transparent with a scene2d fadeIn action; init fixes the duration and
 * start applies the fade to a root group.
 */
package com.ralmenix.core.transitions;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** Fades the new screen in from black over a duration; 0 is a cut. */
public class GTransitionFade {
	private float duration;

	public static GTransitionFade init(float duration) {
		GTransitionFade fade = new GTransitionFade();
		fade.duration = duration;
		return fade;
	}

	public void start(Group root) {
		// A duration of zero or less leaves the alpha untouched, which gives a cut.
		if (duration <= 0) return;
		root.getColor().a = 0;
		root.addAction(Actions.fadeIn(duration));
	}
}

/*
 * Samples a Bezier curve at the interpolated progress each frame and sets the actor's bottom-left
 * corner to that point.
 */
package com.ralmenix.core.action;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/** Moves the actor along a Bezier curve, from its first point to its last. */
public class CHBezierToAction extends TemporalAction {
	private Bezier<Vector2> bezier;
	private final Vector2 point = new Vector2();

	public static Action action(Bezier<Vector2> bezier, float duration, Interpolation interpolation) {
		CHBezierToAction action = Actions.action(CHBezierToAction.class);
		// The curve is kept by reference, so changing its points while the action runs changes the
		// path.
		action.bezier = bezier;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	public static Action obtain(Bezier<Vector2> bezier, float duration) {
		return action(bezier, duration, Interpolation.linear);
	}

	@Override
	protected void update(float percent) {
		// At percent 0 the actor jumps to the curve's first point; its position before the action
		// is ignored.
		bezier.valueAt(point, percent);
		actor.setPosition(point.x, point.y);
	}

	@Override
	public void reset() {
		super.reset();
		bezier = null;
	}
}

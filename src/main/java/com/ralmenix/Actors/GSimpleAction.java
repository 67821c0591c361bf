/*
 * Turns a callback into a pooled scene2d action that hands it each frame's delta and the actor.
 */
package com.ralmenix.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** An action that calls run every frame until it returns true. */
public class GSimpleAction extends Action {
	private GActInterface gAct;

	public static Action simpleAction(GActInterface gAct) {
		GSimpleAction action = Actions.action(GSimpleAction.class);
		action.gAct = gAct;
		return action;
	}

	@Override
	public boolean act(float delta) {
		// True ends the action and the actor drops it; false runs it again next frame.
		return gAct.run(delta, getActor());
	}

	@Override
	public void reset() {
		super.reset();
		gAct = null;
	}

	public static interface GActInterface {
		boolean run(float delta, Actor actor);
	}
}

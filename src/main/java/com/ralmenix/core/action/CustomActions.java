/*
 * Builds pooled libGDX move and rotate actions with a chosen curve. Also defines damped curves for
 * bouncy or shaking motion, and an action that returns its actor to a pool.
 */
package com.ralmenix.core.action;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.ralmenix.core.animation.Releasable;

/** Pooled move/rotate shortcuts, the damped curves and the action that frees a Releasable actor. */
public class CustomActions {
	public static final Interpolation linear = Interpolation.linear;
	/** Overshoot and settle at 1: damp1 with one swing back, damp2 with more. */
	public static final Interpolation damp1 = new Damp(2, false);
	public static final Interpolation damp2 = new Damp(3, false);
	/** A decaying swing that ends back at 0, so a repeated shake does not drift. */
	public static final Interpolation damp3 = new Damp(3, true);

	/**
	 * For swings s and progress a, the fade (1-a)^2 shrinks each oscillation to nothing at a = 1.
	 */
	static class Damp extends Interpolation {
		private final int swings;
		private final boolean back;

		Damp(int swings, boolean back) {
			this.swings = swings;
			this.back = back;
		}

		@Override
		public float apply(float a) {
			float fade = (1 - a) * (1 - a);
			// damp1 at a = 0.5 gives 1 - cos(pi) * 0.25 = 1.25, the overshoot; damp3 at a = 1/6
			// gives sin(pi/2) * (5/6)^2, about 0.69, its first peak.
			return back ? MathUtils.sin(a * swings * MathUtils.PI) * fade
					: 1 - MathUtils.cos(a * swings * MathUtils.PI) * fade;
		}
	}

	public static Action goTo(float x, float y, float duration, Interpolation interpolation) {
		GoTo action = Actions.action(GoTo.class);
		action.setPosition(x, y);
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	/** goTo's type: restarted after it ends, as in a repeat, it moves from where it first began again. */
	public static class GoTo extends MoveToAction {
		@Override
		public void restart() {
			// MoveToAction reads the start position again in begin, so putting the actor back
			// first makes each repeat travel the same path; the isComplete check keeps a restart
			// mid-move from jumping.
			if (actor != null && isComplete()) {
				actor.setPosition(getStartX(), getStartY(), getAlignment());
			}
			super.restart();
		}
	}

	public static Action goBy(float amountX, float amountY, float duration, Interpolation interpolation) {
		MoveByAction action = Actions.action(MoveByAction.class);
		action.setAmount(amountX, amountY);
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	public static RotateTo rotateTo(float rotation, float duration, Interpolation interpolation) {
		RotateTo action = Actions.action(RotateTo.class);
		action.setRotation(rotation);
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	/** rotateTo's type; like Actions, it offers delay as a static call. */
	public static class RotateTo extends RotateToAction {
		public static Action delay(float duration) {
			// Forwards to Actions.delay; it does not rotate.
			return Actions.delay(duration);
		}
	}

	/** Last step of a sequence: frees the actor, which must be Releasable. */
	public static Action FreeActor() {
		// Pooled like the other actions here.
		return Actions.action(FreeActorAction.class);
	}

	public static class FreeActorAction extends Action {
		@Override
		public boolean act(float delta) {
			((Releasable) actor).free();
			return true;
		}
	}
}

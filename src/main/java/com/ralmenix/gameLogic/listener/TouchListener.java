/*
 * Extends ClickListener with a tap hook that receives ClickListener's tap count.
 */
package com.ralmenix.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A ClickListener that also reports each release over the actor as tap(), with the tap count.
 */
public class TouchListener extends ClickListener {

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// Must be computed before super.touchUp, which clears the pressed state; isOver also
		// accepts a release within ClickListener's tap square.
		boolean over = isPressed() && pointer == getPressedPointer() && isOver(event.getListenerActor(), x, y);
		super.touchUp(event, x, y, pointer, button);
		if (over) {
			tap(event, x, y, getTapCount(), pointer, button);
		}
	}

	/** Called on each release over the actor; count is the number of quick taps in a row. */
	public void tap(InputEvent event, float x, float y, int count, int pointer, int button) {
	}
}

/*
 * Single toggle button that shows and flips a boolean mode. initUI installs the click listener and
 * shows the starting mode; each tap flips simple, rebuilds the button through setSimple and passes
 * the new value to the listener.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.ralmenix.tools.Tools;

/**
 * 普通/精英切换: one button showing the current mode (images 152/153 simple, 154/155 elite, up/down).
 * A tap switches the mode and tells the listener the new one.
 */
public class SwitchPattern extends Group {
	private boolean simple;
	private ClickCallListener<Boolean> switchListener;

	public void initUI(boolean simple) {
		clear();
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the first tap of a quick multi-tap flips the mode, so a double tap does not
				// flip it twice.
				if (getTapCount() <= 1) {
					setSimple(!SwitchPattern.this.simple);
					if (switchListener != null) {
						switchListener.clicked(SwitchPattern.this.simple);
					}
				}
			}
		});
		setSimple(simple);
	}

	public void addSwitchListener(ClickCallListener<Boolean> switchListener) {
		this.switchListener = switchListener;
	}

	/** Shows the mode; tells no one. */
	public void setSimple(boolean simple) {
		this.simple = simple;
		// clearChildren drops the old button but keeps the group's listener; initUI uses clear,
		// which also drops listeners, so calling initUI again does not stack them.
		clearChildren();
		TouchButton button = new TouchButton(Tools.getImage(simple ? 152 : 154), Tools.getImage(simple ? 153 : 155));
		setSize(button.getWidth(), button.getHeight());
		addActor(button);
	}

	public boolean isSimple() {
		return simple;
	}
}

/*
 * Shows a call prompt as one lazily created shared instance, with a background image and two
 * buttons. The call button asks GMessage.call() to place the call, and both buttons then close the
 * prompt through close.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

/**
 * 拨打电话界面
 */
public class CallPhone extends UIFill {

	private static CallPhone callPhone;

	public static CallPhone getCallPhone() {
		if (callPhone == null) {
			callPhone = new CallPhone();
		}
		return callPhone;
	}

	private CallPhone() {

	}

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();

		TextureActor bg = new TextureActor(Tools.getImage(241));
		bg.setPosition(424, 240, Align.center);
		addActor(bg);

		TextureButton call = new TextureButton(Tools.getImage(242));
		call.setPosition(285, 310);
		addActor(call);

		TextureButton cancel = new TextureButton(Tools.getImage(243));
		cancel.setPosition(484, 310);
		addActor(cancel);

		call.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					GMessage.call();
					close();
				}
			}
		});
		cancel.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					close();
				}
			}
		});
	}

	/**
	 * Pairs the Util.pageAdd made in initUI with one Util.pageRemove and detaches the prompt; the
	 * static instance is kept for the next showing.
	 */
	private void close() {
		Util.pageRemove();
		CallPhone.this.remove();
	}
}

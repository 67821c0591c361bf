/*
 * A single panel that shows one info image centred on screen, with a close button on its
 * bottom-right corner that removes the panel.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Tools;
import com.ralmenix.tools.Util;

/**
 * 累计充值活动页：只显示活动说明图
 */
public class Recharge extends UIFill {

	private static Recharge recharge;

	public static Recharge getRecharge() {
		if (recharge == null) {
			recharge = new Recharge();
		}
		return recharge;
	}

	private Recharge() {
	}

	@Override
	public void initUI() {
		super.initUI();
		// Paired with Util.pageRemove in the close button.
		Util.pageAdd();
		TextureActor info = new TextureActor(Tools.getImage(22));
		info.setPosition(424, 240, Align.center);
		addActor(info);

		TextureButton close = GameAssist.getCloseButton();
		// The close button is centred on the image's right edge at its bottom.
		close.setPosition(info.getRight(), info.getY(), Align.center);
		addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Extra taps in a fast series are ignored, so the page is removed and counted off
				// only once.
				if (getTapCount() <= 1) {
					Util.pageRemove();
					remove();
				}
			}
		});
	}
}

/*
 * Asks the player to confirm leaving the game, as one lazily created shared instance. initUI
 * builds a 480 by 260 frame centered at (424, 240), a character image, a centered question and two
 * buttons. Confirm calls GMessage.exit() directly. Cancel goes through closeListener, which undoes
 * the Util.pageAdd from initUI, runs the close callback once and removes the panel.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

/**
 * 退出游戏提示
 */
public class ExitPanel extends UIFill {

	/**
	 * Run once when the panel is cancelled and then set to null, so callers must set it again
	 * before each showing.
	 */
	private Runnable closeRunnable;

	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	private static ExitPanel exit;

	public static ExitPanel getExitPanel() {
		if (exit == null) {
			exit = new ExitPanel();
		}
		return exit;
	}

	private ExitPanel() {
	}

	@Override
	public void initUI() {
		super.initUI();

		Util.pageAdd();
		TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(417));
		NinePatch patch = NinePatchActor.creatNinePatch(ninePatchRegion, 60, 60, 60, 60);
		NinePatchActor ninePatchActor = new NinePatchActor(patch, 0, 0, 480, 260);
		ninePatchActor.setPosition(424, 240, Align.center);
		addActor(ninePatchActor);

		FreeActor npc = FreeActor.createTextureActor(Tools.getImage(470));
		npc.setPosition(145, 95);
		addActor(npc);

		BitmapFont bitmapFont = GameAssist.getBitmapFont1();
		GTextActor textActor = new GTextActor(bitmapFont);
		textActor.setColor(Color.WHITE);
		textActor.setSize(360, 20);
		textActor.setAlignment(Align.center);
		textActor.setPosition(424, 195, Align.center);
		textActor.setText("是否确认退出游戏");
		addActor(textActor);

		TouchButton sure = new TouchButton(Tools.getImage(443), Tools.getImage(444));
		// The confirm button's size is read here so the cancel button below is given the same
		// width and height.
		float sw = sure.getWidth();
		float sh = sure.getHeight();
		sure.setName("sure");
		// Confirm at x 467 and cancel at x 244 sit to the right and left of the center line at
		// 424.
		sure.setPosition(467, 270);
		addActor(sure);
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Unlike cancel, this plays no sound and calls neither Util.pageRemove nor the
				// close callback.
				GMessage.exit();
			}
		});

		TouchButton cancel = new TouchButton(Tools.getImage(554), Tools.getImage(555));
		cancel.setName("cancel");
		cancel.setSize(sw, sh);
		cancel.setPosition(244, 270);
		addActor(cancel);
		cancel.addListener(closeListener);
	}

	private ClickListener closeListener = new ClickListener() {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Only the first tap of a quick burst is handled, so the callback and pageRemove are
			// not repeated.
			if (getTapCount() <= 1) {
				MS.playButton();
				Util.pageRemove();
				if (closeRunnable != null)
					closeRunnable.run();
				closeRunnable = null;
				ExitPanel.this.remove();

			}
		}
	};

}

/*
 * Shows the game's about panel as one lazily created shared instance. initUI builds a nine-patch
 * frame, a text block and a confirm button. The text block holds the app name, a channel notice,
 * the contact lines and the version. The confirm button's listener undoes the Util.pageAdd made in
 * initUI, runs any close callback once and removes the panel from its parent.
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
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

/**
 * 游戏说明
 */
public class About extends UIFill {

	/**
	 * Optional action run when the panel closes; it is set to null after running, so it must be
	 * set again before each showing that needs it.
	 */
	private Runnable closeRunnable;

	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	private static About about;

	public static About getAbout() {
		if (about == null) {
			about = new About();
		}
		return about;
	}

	private About() {

	}

	@Override
	public void initUI() {
		super.initUI();
		Util.pageAdd();
		TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(417));
		NinePatch patch = NinePatchActor.creatNinePatch(ninePatchRegion, 60, 60, 60, 60);
		NinePatchActor ninePatchActor = new NinePatchActor(patch, 0, 0, 460, 340);
		ninePatchActor.setPosition(424, 240, Align.center);
		addActor(ninePatchActor);

		// 说明
		BitmapFont bitmapFont = GameAssist.getBitmapFont1();
		// Turns on libGDX color markup in the font data, so bracketed color tags in text drawn
		// with this font are parsed rather than printed.
		bitmapFont.getData().markupEnabled = true;
		GTextActor textActor = new GTextActor(bitmapFont);
		textActor.setColor(Color.WHITE);
		textActor.setSize(370, 260);
		textActor.setPosition(424, 270, Align.center);
		addActor(textActor);
		StringBuilder aboutBuilder = new StringBuilder("游戏名称:  ");
		aboutBuilder.append(GMessage.getAppName()).append("\n");
		if (GMessage.channalName().equals("ctcc")) {
			aboutBuilder.append("本游戏版权归示例工作室所有,游戏中的问题,图片等内容均为游戏版权所有者的个人态度或立场,炫彩互动(中国电信)对此不承担任何法律责任。");
			aboutBuilder.append("\n");
		} else {
			aboutBuilder.append("\n\n\n");
		}
		aboutBuilder.append("客服电话: 4000000000").append("\n");
		aboutBuilder.append("客服邮箱: service@mail.example").append("\n");
		aboutBuilder.append("版本：v").append(GMessage.getAppVersionName()).append("\n");
		textActor.setText(aboutBuilder.toString());

		TouchButton sure = new TouchButton(Tools.getImage(443), Tools.getImage(444));
		sure.setName("sure");
		sure.setPosition(424, 355, Align.center);
		addActor(sure);
		sure.addListener(closeListener);
	}

	private ClickListener closeListener = new ClickListener() {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// getTapCount counts quick repeated taps, so only the first tap of a burst is handled,
			// and pageRemove and the callback run once per burst.
			if (getTapCount() <= 1) {
				MS.playButton();
				Util.pageRemove();
				if (closeRunnable != null)
					closeRunnable.run();
				closeRunnable = null;
				About.this.remove();
			}
		}
	};
}

/*
 * A single panel built by initUI: a background, six gift buttons in a row, each with a tick
 * overlay, and a close button. A tick is visible when that gift's saved flag is set, and turns on
 * at the moment the gift is claimed.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Tools;
import com.ralmenix.tools.Util;

/**
 * 小米用户礼包页：六份礼包（PopUp.miActivityGift 1..6）各领一次，已领的记在自己的 Preferences 里
 */
public class MiuiGift extends UIFill {

	private static MiuiGift miuiGift;

	/**
	 * Created lazily on first call; the same instance is returned after that.
	 */
	public static MiuiGift getMiuiGift() {
		if (miuiGift == null) {
			miuiGift = new MiuiGift();
		}
		return miuiGift;
	}

	private MiuiGift() {
	}

	@Override
	public void initUI() {
		super.initUI();
		// Paired with Util.pageRemove in the close button.
		Util.pageAdd();
		TextureActor bg = new TextureActor(Tools.getImage(24));
		bg.setPosition(424, 240, Align.center);
		addActor(bg);

		final Preferences got = Gdx.app.getPreferences("miuiGift");
		for (int i = 1; i <= 6; i++) {
			final int type = i;
			final TextureButton gift = new TextureButton(Tools.getImage(25 + i), true, 1.1f);
			// Gift i is centred at x = 174 + i * 100, so gifts 1 to 6 sit from 274 to 774.
			gift.setPosition(174 + i * 100, 240, Align.center);
			addActor(gift);
			final TextureActor mark = new TextureActor(Tools.getImage(25));
			mark.setPosition(gift.getX(Align.center), gift.getY(Align.center), Align.center);
			// The tick takes no touches, so taps pass through to the gift under it.
			mark.setTouchable(Touchable.disabled);
			mark.setVisible(got.getBoolean("gift" + type));
			addActor(mark);
			gift.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Extra taps in a fast series are ignored. A gift whose flag is already set
					// gives nothing again.
					if (getTapCount() <= 1 && !got.getBoolean("gift" + type)) {
						// The flag is saved and flushed before the reward is granted.
						got.putBoolean("gift" + type, true).flush();
						PopUp.miActivityGift(type);
						mark.setVisible(true);
						GameAssist.tip("领取成功");
					}
				}
			});
		}

		TextureButton close = GameAssist.getCloseButton();
		close.setPosition(bg.getRight(), bg.getY(), Align.center);
		addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					Util.pageRemove();
					remove();
				}
			}
		});
	}
}

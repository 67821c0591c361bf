/*
 * Lays out a singleton row of three popup buttons at x 0, 80 and 160, each opening its popup
 * through ReceiveGroup.showGif. The first button appears only while Teaching.isGifBuy is false,
 * and it hides itself through the callback it passes to its popup. The other two stay visible.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;

public class GifTop extends Group {
	private static GifTop gifTop;
	private GroupButton newbieButton, limitedButton, powerRechargeButton;

	private GifTop() {
		super();
	}

	public static GifTop getGifTop() {
		if (gifTop == null) {
			gifTop = new GifTop();
		}
		return gifTop;
	}

	public void initUI() {
		clear();
		setSize(260, 80);
		newbieButton = new GroupButton(Tools.getImage(285), 1.1f, 1);
		GameAssist.addButtonParticle(20, newbieButton);
		addActor(newbieButton);
		limitedButton = new GroupButton(Tools.getImage(281), 1.1f, 1);
		limitedButton.setX(80);
		// This button uses particle 23 where the first uses 20; the third builds particle 22
		// itself so that it can choose where the particle goes in the draw order.
		GameAssist.addButtonParticle(23, limitedButton);
		addActor(limitedButton);
		powerRechargeButton = new GroupButton(Tools.getImage(283), 1.1f, 1);
		powerRechargeButton.setX(160);
		GameParticle particel = GameAssist.getParticel(22, powerRechargeButton.getWidth() / 2,
				powerRechargeButton.getHeight() / 2);
		// Added at index 0, so the particle draws beneath the button's own image.
		powerRechargeButton.addActorAt(0, particel);
		addActor(powerRechargeButton);
		
		newbieButton.setVisible(!Teaching.isGifBuy());
		newbieButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					ReceiveGroup.showGif(PopUp.XinShouBaoXiang(new Runnable() {
						@Override
						public void run() {
							// Passed to the popup; when it runs, the button is hidden without
							// rebuilding the row.
							newbieButton.setVisible(false);
						}
					}));
				}
			}
		});
		limitedButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					ReceiveGroup.showGif(PopUp.XianShiDaBaoXiang());
				}
			}
		});
		powerRechargeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					ReceiveGroup.showGif(PopUp.ZhanliChongCiLiBao());
				}
			}
		});
	}

}

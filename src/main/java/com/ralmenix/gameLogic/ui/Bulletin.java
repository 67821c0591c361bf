/*
 * Shows a bulletin board over the whole screen: a centered 652 by 389 panel holds a title, a
 * two-image sliding group with arrow buttons, and a confirm button. init calls Util.pageAdd, and
 * the confirm button calls Util.pageRemove before removing the board. If the gift is unclaimed
 * when the board closes, the activity is on and GMessage.isMIUI() is true, MiGiftHappy first puts
 * a gift group on the ui layer.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

/**
 * 公告栏
 */
public class Bulletin extends Group {
	private Group panel;

	private static Bulletin bulletin;

	public static Bulletin getBulletin() {
		if (bulletin == null) {
			bulletin = new Bulletin();
		}
		return bulletin;
	}

	private Bulletin() {

	}

	public void init() {

		// A full-screen size makes taps anywhere on screen hit this group rather than the actors
		// beneath it.
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		Util.pageAdd();

		final int w = 652;
		final int h = 389;
		panel = new Group();
		panel.setSize(w, h);
		// With the Align.center anchor, the panel's middle sits at the screen's middle, so its
		// corner is at half the screen size minus (326, 194.5).
		panel.setPosition(GameConstant.SCREEN_WIDTH * 0.5f, GameConstant.SCREEN_HEIGHT * 0.5f, Align.center);
		addActor(panel);
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(w, h);
		panel.addActor(ninePatchActor);

		TextureActor title = new TextureActor(Tools.getImage(6));
		title.setPosition(22, 5);
		panel.addActor(title);

		final SlideGrop<TextureActor> slideGrop = new SlideGrop<>();
		slideGrop.initUI();
		slideGrop.setSize(583, 272);
		slideGrop.setSpacing(0);
		// Centered horizontally in the panel at x 326 (half of 652) and at y 206; it holds the two
		// image actors that the arrow buttons slide between.
		slideGrop.setPosition(w * 0.5f, 206, Align.center);
		slideGrop.add(new TextureActor(Tools.getImage(9)));
		slideGrop.add(new TextureActor(Tools.getImage(10)));
		panel.addActor(slideGrop);

		TextureButton leftButton = new TextureButton(Tools.getImage(291), true, 1.1f);
		leftButton.setPosition(0, 160);
		TextureButton rightButton = new TextureButton(Tools.getImage(292), true, 1.1f);
		// At x 617 the right arrow sits near the panel's right edge at 652, mirroring the left
		// arrow at x 0.
		rightButton.setPosition(617, 160);
		panel.addActor(leftButton);
		panel.addActor(rightButton);
		leftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					slideGrop.goRight();
				}
			}
		});
		rightButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					slideGrop.goLeft();
				}
			}
		});

		TouchButton sure = new TouchButton(Tools.getImage(7), Tools.getImage(8));
		sure.setPosition(w * 0.5f, 378, Align.center);
		panel.addActor(sure);
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playBack();
					Util.pageRemove();

					// MIUI用户未领取礼包时，关闭公告后发放
					if (GameData.getMi1Giftget() == 0 && PopUp.isActivity() && GMessage.isMIUI()) {
						MiGiftHappy();
					}

					Bulletin.this.remove();
				}
			}

		});
	}

	/**
	 * 小米活动礼包
	 */
	public static void MiGiftHappy() {
		// Static, so it can be called without a bulletin on screen. It wraps the Receive from
		// PopUp.miHappyGift in ReceiveGroup.receiveGroup(), initializes and starts that group, and
		// then adds it to the game stage's ui layer.
		Receive receive = PopUp.miHappyGift();
		ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
		receiveGroup.initUI();
		receiveGroup.addReceive(receive);
		receiveGroup.start();
		GameStage.addToLayer(GameLayer.ui, receiveGroup);
	}

}

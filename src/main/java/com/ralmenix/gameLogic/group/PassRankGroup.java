/*
 * Builds a full-screen layer that holds a banner and a one-window popup queue offering a gift.
 * Whether the offer ends by purchase or by refusal, the queue's end runnable calls
 * GameSuccess.gotoGame.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.ui.GameSuccess;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

/**
 * 关数抽奖: after a won level, over the level's result, the pass-rank banner (guoguan pack) with one
 * gift offer; when the offer is over, bought or declined, the level is left.
 */
public class PassRankGroup extends Group {

	public PassRankGroup() {
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		// Loads texture pack 2 before the banner image is fetched from it.
		Tools.loadPackTextureRegion(2);
		TextureActor banner = new TextureActor(Tools.getImage(37));
		banner.setPosition(424, 40, Align.top);
		addActor(banner);
		ReceiveGroup offer = ReceiveGroup.receiveGroup();
		offer.setEndRunnable(new Runnable() {
			@Override
			public void run() {
				GameSuccess.gotoGame();
			}
		});
		// initUI runs after setEndRunnable because it clears the queue and keeps the runnable.
		offer.initUI();
		offer.addReceive(PopUp.ChoiceGift());
		addActor(offer);
		// Started only after being added as a child, so the first window appears inside this
		// group.
		offer.start();
	}
}

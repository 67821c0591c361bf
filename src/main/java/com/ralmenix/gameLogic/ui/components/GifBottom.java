/*
 * Lays out a singleton row of three shaking, particle-decorated buttons, each opening its own
 * popup through ReceiveGroup.showGif. After building the buttons, initUI hides those whose alien
 * GameData already reports unlocked, and unlock can hide one later. Id 2 hides mbysButton, id 3
 * hides djButton and id 4 hides xButton.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Tools;

public class GifBottom extends Group {
	private static GifBottom gifBottom;
	private GroupButton xButton;
	private GroupButton djButton;
	private GroupButton mbysButton;

	private GifBottom() {
		super();
	}

	public static GifBottom getGifBottom() {
		if (gifBottom == null) {
			gifBottom = new GifBottom();
		}
		return gifBottom;
	}

	public void initUI() {
		// Delegates to initUIOld, which builds the whole layout.
		initUIOld();
	}
	public void initUIOld() {
		clear();
		// Buttons sit at x 0, 110 and 200 within the 300 by 94 row.
		setSize(300, 94);
		xButton = new GroupButton(Tools.getImage(146), 1.1f, 1);
		addActor(xButton);
		GameAssist.addButtonParticle(20, xButton);
		xButton.addAction(GameAssist.shakeAction());

		djButton = new GroupButton(Tools.getImage(148), 1.1f, 1);
		djButton.setX(110);
		addActor(djButton);
		GameAssist.addButtonParticle(20, djButton);
		djButton.addAction(GameAssist.shakeAction());

		mbysButton = new GroupButton(Tools.getImage(147), 1.1f, 1);
		mbysButton.setX(200);
		addActor(mbysButton);
		GameAssist.addButtonParticle(20, mbysButton);
		mbysButton.addAction(GameAssist.shakeAction());

		xButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					ReceiveGroup.showGif(PopUp.ZhaoHuanX(null));
				}
			}
		});
		djButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					ReceiveGroup.showGif(PopUp.ZhaoHuanDiJa(null));
				}
			}
		});
		mbysButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					ReceiveGroup.showGif(PopUp.ZhaoHuanMengBiYouSi(null));
				}
			}
		});
		initLock(4);
		initLock(3);
		initLock(2);
	}

	private void initLock(int i) {
		// Checked once per build; ids whose alien is still locked keep their button visible.
		if (GameData.getAlienData(i).isUnlock()) {
			unlock(i);
		}
	}

	public void unlock(int i) {
		switch (i) {
		case 2:
			// The null checks let unlock run before initUI has built the buttons; ids outside 2 to
			// 4 are ignored.
			if (mbysButton != null) {
				mbysButton.setVisible(false);
			}
			break;
		case 3:
			if (djButton != null) {
				djButton.setVisible(false);
			}
			break;
		case 4:
			if (xButton != null) {
				xButton.setVisible(false);
			}
			break;
		default:
			break;
		}
	}
}

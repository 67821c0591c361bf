/*
 * Builds a singleton column of left-side buttons: the Activitys menu at the bottom, with two popup
 * buttons stacked above it. Activitys is rebuilt with init, then given this group as its parent
 * with a zero offset, so the menu returns here after its panel closes. setMain shows or hides the
 * main-screen entries. It must follow initUI, which creates them.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Tools;

public class GifLeft extends Group {
	private static GifLeft gifLeft;
	private GroupButton shuijingButton;
	private GroupButton chaoRenButton;

	private Activitys activitys;

	private GifLeft() {
		super();
	}

	public static GifLeft getGifLeft() {
		if (gifLeft == null) {
			gifLeft = new GifLeft();
		}
		return gifLeft;
	}

	private GroupButton latestActivityButton;

	public void initUI() {
		clear();
		activitys = Activitys.getActivitys();
		activitys.init();
		// setButtonParent follows init so the menu knows where to return when its panel closes.
		activitys.setButtonParent(this,0,0);
		addActor(activitys);
		// The menu starts visible only when PopUp.isActivity reports true.
		activitys.setVisible(PopUp.isActivity());
		latestActivityButton = new GroupButton(Tools.getImage(280), 1.1f, 1);
		GameAssist.addButtonParticle(20, latestActivityButton);
		// delay is a static call: only the 1s delay is added, the rotation is discarded
		latestActivityButton.addAction(CustomActions.rotateTo(6, 0.2f, CustomActions.linear).delay(1));
		
		shuijingButton = new GroupButton(Tools.getImage(284), 1.1f, 1);
		// Stacked at y 83 and y 168, above the menu at the bottom.
		shuijingButton.setY(83);
		addActor(shuijingButton);
		GameAssist.addButtonParticle(20, shuijingButton);
		chaoRenButton = new GroupButton(Tools.getImage(282), 1.1f, 1);
		chaoRenButton.setY(168);
		addActor(chaoRenButton);
		GameAssist.addButtonParticle(20, chaoRenButton);
		chaoRenButton.addAction(GameAssist.shakeAction());

		
		chaoRenButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					ReceiveGroup.showGif(PopUp.ChaoRenDaLiBao());
				}
			}
		});
		shuijingButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					ReceiveGroup.showGif(PopUp.ShuijingBaoXiang());
				}
			}
		});
		
		latestActivityButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					// Only logs the tap; it opens nothing.
					Gdx.app.error("GDX", "GifLeft.initUI().clicked() 最新活动");
				}
			}
		});
	}

	public void setMain(boolean main) {
		shuijingButton.setVisible(main);
		latestActivityButton .setVisible(main);
		// The menu needs both the main screen and PopUp.isActivity; setMain leaves chaoRenButton
		// as it is.
		activitys.setVisible(main&&PopUp.isActivity());
	}
}

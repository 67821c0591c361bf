/*
 * A shared left-side column holding the Activitys launcher at its origin, with gift buttons above
 * it at heights 83 and 168. initUI rebuilds the column, reinitialises the shared Activitys and
 * makes this group its button parent, so the launcher returns here whenever its strip closes.
 * setMain then shows or hides the crystal-box button and the launcher, and must come after initUI
 * because it uses fields that initUI sets.
 */
package com.sg.solnoNia.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.constant.MS;
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.sg.solnoNia.scene.GameAssist;

public class GifLeft extends Group
{

	private static GifLeft gifLeft;
	private GroupButton superGiftButton;
	private GroupButton crystalBoxButton;
	private GroupButton latestActivityButton;

	private Activitys activitys;

	public void initUI()
	{
		clear();

		activitys = Activitys.getActivitys();
		activitys.init();
		// Runs after init; the parent and the zero offset are what Activitys reads when its strip
		// opens and closes.
		activitys.setButtonParent(this, 0, 0);
		addActor(activitys);
		// The launcher shows only when PopUp.isActivity() is true, and setMain applies the same
		// test.
		activitys.setVisible(PopUp.isActivity());
		latestActivityButton = new GroupButton(Tools.getImage(282), 1.1f, 1);
		GameAssist.addButtonParticle(20, latestActivityButton);

		CustomActions.rotateTo(6, 0.2f, CustomActions.linear);
		latestActivityButton.addAction(Actions.delay(1));

		crystalBoxButton = new GroupButton(Tools.getImage(286), 1.1f, 1);
		crystalBoxButton.setY(83);
		addActor(crystalBoxButton);
		GameAssist.addButtonParticle(20, crystalBoxButton);

		superGiftButton = new GroupButton(Tools.getImage(284), 1.1f, 1);
		superGiftButton.setY(168);
		addActor(superGiftButton);
		GameAssist.addButtonParticle(20, superGiftButton);
		superGiftButton.addAction(GameAssist.shakeAction());

		superGiftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ChaoRenDaLiBao());
			}
		});

		crystalBoxButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ShuijingBaoXiang());

			}
		});

		latestActivityButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				Gdx.app.error("GDX", "GifLeft.initUI().clicked() 最新活动");
			}
		});

	}

	public void setMain(boolean main)
	{
		crystalBoxButton.setVisible(main);
		latestActivityButton.setVisible(main);
		// superGiftButton is left as it is, so it stays visible outside the main view.
		activitys.setVisible(main && PopUp.isActivity());
	}

	private GifLeft()
	{
	}

	public static GifLeft getGifLeft()
	{
		if (gifLeft == null) {
			gifLeft = new GifLeft();
		}
		return gifLeft;
	}

}

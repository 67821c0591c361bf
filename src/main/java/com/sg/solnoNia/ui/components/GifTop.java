/*
 * A shared 260x80 top row of three gift buttons spaced 80 apart, each opening its PopUp gift
 * through ReceiveGroup.showGif. initUI rebuilds the row on each call. The new-player button
 * appears only while Teaching.isGifBuy() is false, and it is hidden by the Runnable handed to its
 * popup.
 */
package com.sg.solnoNia.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.constant.MS;
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.sg.solnoNia.scene.GameAssist;

public class GifTop extends Group
{

	private static GifTop gifTop;
	private GroupButton newPlayerButton;
	private GroupButton limitedBoxButton;
	private GroupButton powerGiftButton;

	public void initUI()
	{
		clear();
		setSize(260, 80);

		newPlayerButton = new GroupButton(Tools.getImage(287), 1.1f, 1);
		GameAssist.addButtonParticle(20, newPlayerButton);
		addActor(newPlayerButton);

		limitedBoxButton = new GroupButton(Tools.getImage(283), 1.1f, 1);
		limitedBoxButton.setX(80);
		GameAssist.addButtonParticle(23, limitedBoxButton);
		addActor(limitedBoxButton);

		powerGiftButton = new GroupButton(Tools.getImage(285), 1.1f, 1);
		powerGiftButton.setX(160);
		GameParticle gameParticle = GameAssist.getParticel(22, powerGiftButton.getWidth() / 2, powerGiftButton.getHeight() / 2);
		// Index 0 makes the particle the button's first child, so it is drawn beneath the button's
		// other children rather than over them.
		powerGiftButton.addActorAt(0, gameParticle);

		addActor(powerGiftButton);

		// Read once per initUI; after that, only the popup's Runnable changes this visibility.
		newPlayerButton.setVisible(!Teaching.isGifBuy());

		newPlayerButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.XinShouBaoXiang(new Runnable() {
					@Override
					public void run() {
						newPlayerButton.setVisible(false);
					}
				}));
			}
		});

		limitedBoxButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.XianShiDaBaoXiang());
			}
		});
		powerGiftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ZhanliChongCiLiBao());
			}
		});
	}

	private GifTop()
	{
	}

	public static GifTop getGifTop()
	{
		if (gifTop == null) {
			gifTop = new GifTop();
		}
		return gifTop;
	}

}

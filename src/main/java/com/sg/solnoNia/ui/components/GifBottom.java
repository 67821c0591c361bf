/*
 * A shared 300x94 bar of three shaking gift buttons, each opening its gift through
 * ReceiveGroup.showGif with a PopUp built with a null argument. A button is meant to show only
 * while its role is locked. initUIOld hides those whose roles GameData already reports unlocked,
 * and unlock(roleId) lets other code hide one later.
 */
package com.sg.solnoNia.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.tools.Tools;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.sg.solnoNia.scene.GameAssist;

public class GifBottom extends Group
{

	private static GifBottom gifBottom;
	private GroupButton xButton;
	private GroupButton djButton;
	private GroupButton mbysButton;

	public void initUI()
	{
		initUIOld();
	}

	public void initUIOld()
	{
		// clear lets initUI run again without doubling the buttons; the listeners are rebuilt
		// along with them.
		clear();
		setSize(300, 94);

		xButton = new GroupButton(Tools.getImage(148), 1.1f, 1);
		addActor(xButton);
		GameAssist.addButtonParticle(20, xButton);

		xButton.addAction(GameAssist.shakeAction());

		djButton = new GroupButton(Tools.getImage(150), 1.1f, 1);
		djButton.setX(110);
		addActor(djButton);
		GameAssist.addButtonParticle(20, djButton);

		djButton.addAction(GameAssist.shakeAction());

		mbysButton = new GroupButton(Tools.getImage(149), 1.1f, 1);
		mbysButton.setX(200);
		addActor(mbysButton);
		GameAssist.addButtonParticle(20, mbysButton);

		mbysButton.addAction(GameAssist.shakeAction());

		xButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ZhaoHuanX(null));
			}
		});

		djButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ZhaoHuanDiJa(null));
			}
		});

		mbysButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				if (getTapCount() > 1)
					return;
				MS.playButton();
				ReceiveGroup.showGif(PopUp.ZhaoHuanMengBiYouSi(null));
			}
		});

		// Runs after the buttons exist, because unlock hides only buttons that are non-null.
		initLock(4);
		initLock(3);
		initLock(2);
	}

	private void initLock(int roleId)
	{
		AlienData alienData = GameData.getAlienData(roleId);
		if (alienData.isUnlock())
		{
			unlock(roleId);
		}
	}

	public void unlock(int roleId)
	{
		// Role 2 maps to the button at x 200, role 3 to x 110 and role 4 to x 0; other ids, and
		// calls made before initUI, change nothing.
		switch (roleId)
		{
		case 2:
			if (mbysButton != null)
			{
				mbysButton.setVisible(false);
			}
			break;
		case 3:
			if (djButton != null)
			{
				djButton.setVisible(false);
			}
			break;
		case 4:
			if (xButton != null)
			{
				xButton.setVisible(false);
			}
			break;
		}
	}

	private GifBottom()
	{
	}

	public static GifBottom getGifBottom()
	{
		if (gifBottom == null)
		{
			gifBottom = new GifBottom();
		}
		return gifBottom;
	}

}

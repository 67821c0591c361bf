/*
 * A 300x340 card for one alien role: a looping spine animation, an unlock button and, for
 * gold-priced roles, a price tag. initUI picks the price type and shown number from per-id tables
 * and places everything, and refresh hides the button and tag once GameData reports the role
 * unlocked. Tapping the button either pays 30000 gold at once or hands off to MainUI.ZhaoHuan.
 * Both paths end in unlock, which refreshes and plays a particle.
 */
package com.sg.solnoNia.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.BuyType;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.sg.solnoNia.scene.GameAssist;
import com.sg.solnoNia.ui.MainUI;
import com.ralmenix.gameLogic.ui.components.WealthGroup;

public class AlienItem extends Group
{

	private TouchButton unlockButton;
	private SpineActor relo;
	private int id;
	private BuyType buyType = BuyType.gold;
	/**
	 * Indexed by id like buyTypes, so ids outside 0 to 4 throw in initUI.
	 */
	private final int[] goldNumber = new int[]
	{ 0, 30000, 10, 20, 29 };
	private GNumSprite goldNum;
	private Group goldGroup;

	private final BuyType[] buyTypes = new BuyType[]
	{ BuyType.free, BuyType.gold, BuyType.rmb, BuyType.rmb, BuyType.rmb };

	public void initUI(int id)
	{
		clear();
		setSize(300, 340);
		this.id = id;
		buyType = buyTypes[id];
		int resId = 297;

		relo = new SpineActor(A.reloAnimationName(id));
		relo.setAnimation(0, "animation", true);
		relo.setScale(0.9f);
		relo.setSize(100, 100);
		relo.setPosition(175, 170);
		// Ids 2 to 4 raise the animation 10 or 20 units above the default (175, 170).
		if (id == 2)
			relo.setPosition(175, 190);
		if (id == 3)
			relo.setPosition(175, 190);
		if (id == 4)
			relo.setPosition(175, 180);
		addActor(relo);

		unlockButton = new TouchButton(Tools.getImage(resId), Tools.getImage(298));
		unlockButton.setVisible(true);
		unlockButton.addListener(clickListener);
		unlockButton.setPosition(getWidth() / 2, 214, Align.center);
		addActor(unlockButton);

		goldGroup = new Group();
		goldGroup.setSize(116, 32);
		TextureActor goldBg = new TextureActor(Tools.getImage(296));
		goldGroup.addActor(goldBg);
		goldNum = new GNumSprite(Tools.getImage(312), goldNumber[id], -1, (byte) 3);
		goldNum.setWidth(100);
		goldNum.setPosition(65, 7);
		goldGroup.addActor(goldNum);
		goldGroup.setPosition(getWidth() / 2 + 5, 280, Align.center);
		goldGroup.setOrigin(Align.center);
		goldGroup.setScale(.7f);
		addActor(goldGroup);
		refresh();
	}

	@Override
	public Actor hit(float x, float y, boolean touchable)
	{
		// Touches outside the card's own rectangle miss it entirely, even where children stick
		// out, and a card that is not enabled hides its children from touchable hits.
		if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight())
			return null;
		if (touchable && this.getTouchable() != Touchable.enabled)
			return null;
		return super.hit(x, y, touchable);
	}

	private ClickListener clickListener = new ClickListener()
	{

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
		{
			// cancel stops the touch-down from travelling further along its path, while
			// super.touchDown still returns true, so this listener keeps the touch and can report
			// clicked.
			event.cancel();
			return super.touchDown(event, x, y, pointer, button);
		}

		@Override
		public void clicked(InputEvent event, float x, float y) // 鼠标点击事件
		{
			if (getTapCount() > 1)
				return;
			MS.playButton();
			// Only id 1 is bought here with gold, and 30000 matches goldNumber[1]; any other id,
			// or id 1 without enough gold, goes to MainUI.ZhaoHuan with unlock as its callback.
			if (id == 1 && GameData.getGold() >= 30000)
			{
				GameData.unlockAlien(id);
				WealthGroup.getWealthGroup().addGoldNum(-30000);
				unlock();
			}
			else
			{
				MainUI.ZhaoHuan(id, new Runnable()
				{
					@Override
					public void run()
					{
						unlock();
					};
				});
			}
			Gdx.app.log("GDX_LOG", "AlienItem.clickListener().clicked unlockButton" + id);

		};

	};

	public void refresh()
	{
		AlienData alienData = GameData.getAlienData(id);
		unlockButton.setVisible(!alienData.isUnlock());
		// The tag shows only while the role is locked and gold-priced, which with buyTypes means
		// id 1 alone.
		goldGroup.setVisible(!alienData.isUnlock() && buyType == BuyType.gold);
	}

	public int getId()
	{
		return id;
	}

	public void unlock()
	{
		refresh();
		GParticleSystem unlockParticle = GameAssist.getParticleSystem(37);
		unlockParticle.create(this, getWidth() / 2, getHeight() / 2);
	}

	@Override
	public String toString()
	{
		return id + "[" + relo.getName() + "]";
	}
}

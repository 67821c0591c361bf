/*
 * Shows one alien's card, with a looping Spine animation, an unlock button and, for gold-priced
 * aliens, a price tag, and handles the unlock tap. initUI takes the alien id, which indexes the
 * price and buy-type tables, so the id must be 0 to 4. refresh hides the button and the price once
 * GameData reports the alien unlocked. unlock also plays a particle burst at the card's centre.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.BuyType;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.MainUI;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.tools.Tools;

public class AlienItem extends Group {

	private int id;
	private BuyType buyType = BuyType.gold;
	private TouchButton unlockButton;
	private Group goldGroup;
	private GNumSprite goldNum;
	private SpineActor relo;

	/**
	 * Indexed by id: only id 1 is priced in gold, matching the 30000 checked in the click handler.
	 */
	private final int[] goldNumber = { 0, 30000, 10, 20, 29 };
	private final BuyType[] buyTypes = { BuyType.free, BuyType.gold, BuyType.rmb, BuyType.rmb, BuyType.rmb };

	private ClickListener clickListener = new ClickListener(){
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Cancelling stops the press from reaching listeners on ancestors, while super still
			// records it so that clicked can fire.
			event.cancel();
			return super.touchDown(event, x, y, pointer, button);
		}
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() <= 1) {
				MS.playButton();
				// Id 1 with enough gold is bought at once: with 45000 gold, 15000 is left after
				// the deduction is saved. Any other id, or id 1 with less gold, goes through
				// MainUI.ZhaoHuan, which receives unlock as its callback.
				if (id == 1&&GameData.getGold()>=30000) {
					GameData.unlockAlien(AlienItem.this.id);
					WealthGroup.getWealthGroup().addGoldNum(-30000);
					GameData.writeWealth();
					unlock();
				} else {
					MainUI.ZhaoHuan(AlienItem.this.id,new Runnable() {
						
						@Override
						public void run() {
							unlock();
						}
					});
				}
				Gdx.app.log("GDX_LOG", "AlienItem.clickListener().clicked unlockButton" + id);
			}
		}
	};

	public void initUI(int id) {
		clear();
		setSize(300, 340);
		this.id = id;
		buyType = buyTypes[id];
		relo = new SpineActor(A.reloAnimationName(id));
		relo.setAnimation(0, "animation", true);
		relo.setScale(0.9f);
		relo.setSize(100, 100);
		relo.setPosition(175, 170);
		// Ids 2 and 3 sit 20 higher than the default y of 170, and id 4 sits 10 higher.
		if(id==2){
			relo.setPosition(175, 190);
		}
		if(id==3){
			relo.setPosition(175, 190);
		}
		if(id==4){
			relo.setPosition(175, 180);
		}
		addActor(relo);
		unlockButton = new TouchButton(Tools.getImage(295), Tools.getImage(296));
		unlockButton.setVisible(true);
		unlockButton.addListener(clickListener);
		unlockButton.setPosition(getWidth() / 2, 214, Align.center);
		addActor(unlockButton);

		goldGroup = new Group();
		goldGroup.setSize(116, 32);
		TextureActor goldBg = new TextureActor(Tools.getImage(294));
		goldGroup.addActor(goldBg);
		goldNum = new GNumSprite(Tools.getImage(310), goldNumber[id], -1, (byte) 3);
		goldNum.setWidth(100);
		goldNum.setPosition(65, 7);
		goldGroup.addActor(goldNum);

		goldGroup.setPosition(getWidth() / 2 + 5, 280, Align.center);
		goldGroup.setOrigin(Align.center);
		goldGroup.setScale(0.7f);
		addActor(goldGroup);

		refresh();
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Hits are limited to the card's own 300 by 340 rectangle, so children drawn past its
		// edges cannot take touches there.
		if (touchable && this.getTouchable() != Touchable.enabled)
			return null;
		if (x >=  0 && x < getWidth() && y >= 0 && y < getHeight())
			return super.hit(x, y, touchable);
		else
		return null;
	}
	
	public void refresh() {
		AlienData alienData = GameData.getAlienData(id);
		unlockButton.setVisible(!alienData.isUnlock());
		// The price shows only while the alien is locked, and only for gold-priced ids.
		goldGroup.setVisible(!alienData.isUnlock() && buyType == BuyType.gold);
	}

	public int getId() {
		return id;
	}

	public void unlock() {
		refresh();
		GParticleSystem unlockParticle = GameAssist.getParticleSystem(37);
		unlockParticle.create(this, getWidth()/2, getHeight()/2);
	}

	@Override
	public String toString() {
		// Reads relo, so it works only after initUI.
		return id + "[" + relo.getName() + "]";
	}

}

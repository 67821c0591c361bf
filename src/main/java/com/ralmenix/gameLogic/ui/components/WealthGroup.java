/*
 * Shared header bar that shows the player's gold and diamonds, each on a button that opens the
 * store. getWealthGroup() hands out a single instance, and intiUI() clears it and rebuilds both
 * AddWealth buttons and their counters from GameData's Wealth. The set and add methods change the
 * cached Wealth first, then either jump a counter or roll it with an action, and they skip any
 * counter that is still null. Both buttons read canClick, which turns false when the store opens.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.Wealth;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.listener.CheckUpListener;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.StoreUI;
import com.ralmenix.tools.Util;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;

public class WealthGroup extends Group{
	private static WealthGroup wealthGroup;

	private GNumSprite goldNum;
	private GNumSprite diamondNum;
	/**
	 * Cached by loadWealth() and nulled by reset(), so it is fetched again after each rebuild.
	 */
	private Wealth wealth;
	/**
	 * Roll duration in seconds for the gold and diamond counters.
	 */
	private final float END_TIME = 0.4f;
	/**
	 * Read by both buttons' check(), and presses are refused while it is false. Opening the store
	 * sets it false, and it stays false until setCanClick(true) is called.
	 */
	private boolean canClick = true;

	private WealthGroup(){
		super();
	}

	/**
	 * reset() first frees the old counters and removes every child, so calling this again rebuilds
	 * the buttons instead of stacking new ones on the old.
	 */
	public void intiUI(){
		reset();
		setSize(450, 52);
		loadWealth();
		int gold = wealth.getGold();
		int diamond = wealth.getDiamond();

		TextureRegion digitsRegion = Tools.getImage(275);
		goldNum = GNumSprite.getNumSprite(digitsRegion, gold,-2, (byte)3);
		goldNum.setName("goldNum");
		goldNum.setWidth(goldNum.getWidth());

		AddWealth goldButton = new AddWealth(Tools.getImage(272),goldNum,32);
		addActor(goldButton);
		goldButton.setCheckUpListener(new CheckUpListener.CheckUpAdapter() {
			@Override
			public boolean check(InputEvent event, float x, float y, int pointer, int button) {
				return canClick;
			}

			@Override
			public void up(InputEvent event, float x, float y, int pointer, int button) {
				MS.playButton();
				// The gift animation runs only when PopUp.isA() is false and GameData.delayTime is
				// not positive; in that case the store is opened by the Runnable passed to
				// ReceiveGroup.showGif. Otherwise the store opens at once. Either way, canClick is
				// cleared before the store is added.
				if(!PopUp.isA()&&!(GameData.delayTime>0)){
					ReceiveGroup.showGif(new Runnable() {
							@Override
							public void run() {
								StoreUI storeUI = StoreUI.getStoreUI();
								storeUI.initUI(1);
								setCanClick(false);
								GameStage.addToLayer(GameLayer.sprite,storeUI);
							}
						},PopUp.ChoiceGift());
				}else{
					StoreUI storeUI = StoreUI.getStoreUI();
					storeUI.initUI(1);
					setCanClick(false);
					GameStage.addToLayer(GameLayer.sprite,storeUI);
				}
			}
		});
		// The gold button is nudged by (-43, -7), while the diamond button is set at (172, -7), so
		// both sit 7 units lower.
		goldButton.moveBy(-43, -7);

		diamondNum = GNumSprite.getNumSprite(digitsRegion, diamond,-2, (byte)3);
		diamondNum.setName("diamondNum");
		diamondNum.setWidth(diamondNum.getWidth());
		AddWealth diamondButton = new AddWealth(Tools.getImage(273), diamondNum, 33);
		diamondButton.setPosition(172,-7);
		addActor(diamondButton);
		diamondButton.setCheckUpListener(new CheckUpListener.CheckUpAdapter() {
			@Override
			public boolean check(InputEvent event, float x, float y, int pointer, int button) {
				return canClick;
			}

			@Override
			public void up(InputEvent event, float x, float y, int pointer, int button) {
				MS.playButton();
				// Same flow as the gold button, but it opens the store with 2 instead of 1.
				if(!PopUp.isA()&&!(GameData.delayTime>0)){
					ReceiveGroup.showGif(new Runnable() {
						@Override
						public void run() {
							StoreUI storeUI = StoreUI.getStoreUI();
							storeUI.initUI(2);
							setCanClick(false);
							GameStage.addToLayer(GameLayer.sprite, storeUI);
						}
					},PopUp.ChoiceGift());
				}else{
					StoreUI storeUI = StoreUI.getStoreUI();
					storeUI.initUI(2);
					setCanClick(false);
					GameStage.addToLayer(GameLayer.sprite, storeUI);
				}
			}
		});
	}
	public boolean isCanClick() {
		return canClick;
	}
	public void setCanClick(boolean canClick) {
		this.canClick = canClick;
	}

	/**
	 * Frees both number sprites before clear() drops them as children. Nulling wealth makes the
	 * next loadWealth() read GameData again.
	 */
	private void reset(){
		if(goldNum!=null){
			goldNum.free();
			goldNum=null;
		}
		if(diamondNum!=null){
			diamondNum.free();
			diamondNum = null;
		}
		wealth = null;
		clear();
	}

	public void setGoldNum(int gold) {
		loadWealth();
		wealth.setGold(gold);
		if(goldNum!=null){
			goldNum.setNum(gold);
		}
	}
	/**
	 * Shows the stored total after the addition, not value itself; pass a negative value to spend.
	 */
	public void addGoldNum(int value) {
		loadWealth();
		wealth.addGold(value);
		if(goldNum!=null){
			goldNum.setNum(wealth.getGold());
		}
	}

	/**
	 * The old total is read before it is overwritten so the roll starts from it. With gold at 100,
	 * trundleGoldToNum(250) stores 250 and rolls the counter from 100 to 250 over END_TIME.
	 */
	public void trundleGoldToNum(int gold){
		loadWealth();
		int oldGold = wealth.getGold();
		wealth.setGold(gold);
		if(goldNum!=null){
			Action action = Util.changeNumAction(goldNum, oldGold, gold, END_TIME);
			goldNum.addAction(action);
		}
	}

	/**
	 * Relative form: with gold at 100, addTrundleGold(50) stores 150 and rolls the counter from
	 * 100 to 150.
	 */
	public void addTrundleGold(int value){
		loadWealth();
		int oldGold = wealth.getGold();
		wealth.addGold(value);
		if(goldNum!=null){
			Action action =Util.changeNumAction(goldNum, oldGold, wealth.getGold(), END_TIME);
			goldNum.addAction(action);
		}
	}

	public void setDiamondNum(int diamond) {
		loadWealth();
		wealth.setDiamond(diamond);
		if(diamondNum!=null){
			diamondNum.setNum(diamond);
		}
	}

	public void addDiamondNum(int value) {
		loadWealth();
		wealth.addDiamond(value);
		if(diamondNum!=null){
			diamondNum.setNum(wealth.getDiamond());
		}
	}

	/**
	 * The diamond forms of the two roll methods work the same way as the gold ones.
	 */
	public void trundleDiamondToNum(int diamond){
		loadWealth();
		int oldDiamond = wealth.getDiamond();
		wealth.setDiamond(diamond);
		if(diamondNum!=null){
			Action action = Util.changeNumAction(diamondNum, oldDiamond,diamond,END_TIME);
			diamondNum.addAction(action);
		}
	}

	public void addTrundeDiamond(int value){
		loadWealth();
		int oldDiamond = wealth.getDiamond();
		wealth.addDiamond(value);
		if(diamondNum!=null){
			Action action = Util.changeNumAction(diamondNum, oldDiamond,wealth.getDiamond(), END_TIME);
			diamondNum.addAction(action);
		}
	}

	/**
	 * Fetches only when nothing is cached, so every mutator can call it first.
	 */
	private void loadWealth(){
		if(wealth==null){
			wealth = GameData.getWealth();
		}
	}

	public static WealthGroup getWealthGroup(){
		if(wealthGroup == null){
			wealthGroup = new WealthGroup();
		}
		return wealthGroup;
	}

	/**
	 * Counter button holding a background, a counter at (100, 15), a particle effect and a plus
	 * icon. It grows to 1.1 about its centre while held, and its press rules come from the
	 * CheckUpListener set after construction.
	 */
	public class AddWealth  extends Group{

		private CheckUpListener checkUpListener;

		public void setCheckUpListener(CheckUpListener checkUpListener) {
			this.checkUpListener = checkUpListener;
		}

		public AddWealth(TextureRegion bgRegion,GNumSprite numSprite, int particleId) {
			setSize(bgRegion.getRegionWidth(), bgRegion.getRegionHeight());
			setOrigin(Align.center);

			TextureActor bgActor = new TextureActor(bgRegion);
			bgActor.setName("bgActor");
			addActor(bgActor);

			numSprite.setPosition(100, 10+5);
			addActor(numSprite);

			// The gold button passes 32 and the diamond button passes 33.
			GameParticle particle = GameAssist.getParticleSystem(particleId, 1, 1).create(50, 20);
			particle.setPosition(98, 26);
			addActor(particle);

			TextureRegion addRegion = Tools.getImage(274);
			TextureActor plusIcon = new TextureActor(addRegion);
			plusIcon.setName("addActor");
			plusIcon.setPosition(150, 11);
			addActor(plusIcon);

			// clickListener is a field initializer, which Java runs before this constructor body,
			// so it is already set here.
			addListener(clickListener);
		}

		private ClickListener clickListener  = new ClickListener(){

			private boolean isDown;
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				boolean accepted = false;
				// Without a listener, or when check() returns false, super.touchDown is skipped
				// and the press is rejected. touchUp and clicked then never follow, which is why
				// clicked() needs no null test.
				if(checkUpListener!=null&&checkUpListener.check(event, x, y, 0, 0)){
					isDown = true;
					AddWealth.this.setScale(1.1f);
					accepted = super.touchDown(event, x, y, pointer, button);
				}
				return accepted;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				isDown = false;
				AddWealth.this.setScale(1f);
			}

			@Override
			public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
				super.enter(event, x, y, pointer, fromActor);
				// While the accepted press is held, leaving the button shrinks it and coming back
				// grows it again.
				if (isDown) {
					AddWealth.this.setScale(1.1f);
				}
			}

			@Override
			public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
				super.exit(event, x, y, pointer, toActor);
				if (isDown) {
					AddWealth.this.setScale(1f);
				}
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the first tap of a quick burst calls up(), so a double tap opens the store
				// once.
				if (getTapCount() <= 1) {
					checkUpListener.up(event, x, y, 0, 0);
				}
			}
		};
	}
}

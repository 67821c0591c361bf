/*
 * Builds the main menu screen. init puts a background on the bottom layer and the wealth bar on
 * the ui layer. It then puts the three gift panels and the paired MainUI/SelectRankUI views on the
 * sprite layer, showing whichever view the static mainType selects. Callers choose that view and
 * an optional upgrade popup through setMain and setPop before the screen is created. init consumes
 * popType and resets it to POP_DEF, so the popup opens only once. loadAssets queues the music,
 * sounds, packs and particle effects that init uses, and dispose resets the rank view and stops
 * the music.
 */
package com.ralmenix.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralmenix.GMain;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.ui.Luckdraw;
import com.ralmenix.gameLogic.ui.MainUI;
import com.ralmenix.gameLogic.ui.SelectRankUI;
import com.ralmenix.gameLogic.ui.SetUp;
import com.ralmenix.gameLogic.ui.components.GifBottom;
import com.ralmenix.gameLogic.ui.components.GifLeft;
import com.ralmenix.gameLogic.ui.components.GifTop;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.tools.Util;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.Tools;

import java.util.Map;

public class MainScreen extends GScreen {	
	public static final int POP_DEF=-1;
	public static final int POP_ROLEUP=0;
	public static final int POP_SKILLUP=1;
	public static final int TYPE_MAIN=0;
	public static final int TYPE_RANK=1;
	/**
	 * Static, so the choice outlives each MainScreen instance; init never resets it, so it stays
	 * until setMain is called again.
	 */
	private static int mainType =TYPE_MAIN;
	private static int popType=POP_DEF;

	@Override
	public void init(){
		Image image=new Image(Tools.getImage(572));
		GameStage.addActor(image, GameLayer.bottom);
		
		WealthGroup wealthGroup=WealthGroup.getWealthGroup();
		wealthGroup.intiUI();
		wealthGroup.setPosition(50, 8);
		
		GameStage.addActor(wealthGroup, GameLayer.ui);		
	
		GifLeft gifLeft=GifLeft.getGifLeft();
		gifLeft.setPosition(0, 148);
		gifLeft.initUI();

		GifTop gifTop=GifTop.getGifTop();
		gifTop.setPosition(500, -5);
		gifTop.initUI();
		
		GifBottom gifBottom=GifBottom.getGifBottom();
		gifBottom.setPosition(5, 380);
		gifBottom.initUI();	
		
		MainUI mainUI=MainUI.getMainUI();
		SelectRankUI rankUI=SelectRankUI.getSelectRankUI();
		// Both views are fetched first so that each initUI call can receive the other.
		mainUI.initUI(rankUI);		
		rankUI.initUI(mainUI);
			
		mainUI.setVisible(mainType==TYPE_MAIN);
		rankUI.setVisible(mainType==TYPE_RANK);
		// The max gift popup opens automatically only on a return from settings into the rank
		// view, with getMultiPag nonzero and delayTime exactly 0. Clearing cameFromSetup stops it
		// from repeating on the next rebuild.
		if(SetUp.cameFromSetup&&mainType==TYPE_RANK&& GMessage.getMultiPag()!= 0&&GameData.delayTime==0.0f){
			SetUp.cameFromSetup=false;
			PopUp.drawMax=true;
			ReceiveGroup	.showGifMax(PopUp.ChoiceGift());
		}
		GameStage.addToLayer(GameLayer.sprite, mainUI,rankUI,gifLeft,gifTop,gifBottom);
		// popType is acted on only in the main view; in the rank view it is dropped by the reset
		// below. An unknown value matches no case and opens nothing.
		if(mainType == TYPE_MAIN){
			switch(popType){
			case POP_ROLEUP:mainUI.goExpUpUI();
			break;
			case POP_SKILLUP:mainUI.goSkillUpUI();
			break;
			}
		}
		popType=POP_DEF;
		
		Gdx.app.error("GDX", "MainScreen.init()");
		
		Util.addExit(new Runnable() {
			@Override
			public void run() {
				// SetUp.exitGame runs only when Util.isHaveTow is false and the teaching id is
				// above 25; otherwise this exit handler does nothing.
				if(!Util.isHaveTow()&&Teaching.getChildId()>25){
					SetUp.exitGame();
				}
			}
		});
		
		GSound.initMusic(2);
		GSound.playMusic();
		
		huaweiBudan();
		Luckdraw.isLoadingin=false;
	}
	/**
	 * Runs only when GMain.isHuaWei is set. Each stored entry's value is parsed as an integer into
	 * GMessage.payId and reported through sendSuccesshuawei. A value that fails to parse is
	 * skipped by the empty catch, and the key is deleted in both cases.
	 */
	public void huaweiBudan(){
		// 华为补单
		if(GMain.isHuaWei){
			Map<String, String> sharedPreferences=GMessage.getSharedPreferences();
			for (String key: sharedPreferences.keySet()) {
				System.out.println("key====="+key);
				try{		
					String value=sharedPreferences.get(key);
					GMessage.payId=Integer.valueOf(value);
					GMessage.sendSuccesshuawei();
				}catch(Exception e){}
				GMessage.delete(key);
			}
		}
	}

	public static void setMain(int mainTypeValue){
		mainType=mainTypeValue;
	}
	public static void setPop(int pop){
		popType=pop;
	}
	@Override
	public void loadAssets(){
		GAssetsManager.loadMusic(2);	

		Gdx.app.error("GDX", "MainScreen.loadAssets()");
		
		for (int j = 0; j < MS.soundUis.length; j++) {
			GAssetsManager.loadSound(MS.soundUis[j]);
		}
		Tools.loadPackTextureRegion(6);
		Tools.loadPackTextureRegion(9);
		Tools.loadPackTextureRegion(3);
		Tools.loadPackTextureRegion(4);
		
		Tools.loadParticleEffect(20);
		Tools.loadParticleEffect(22);
		Tools.loadParticleEffect(23);
		Tools.loadParticleEffect(24);
		Tools.loadParticleEffect(25);
		Tools.loadParticleEffect(26);
		Tools.loadParticleEffect(27);
		Tools.loadParticleEffect(28);
		Tools.loadParticleEffect(29);
		Tools.loadParticleEffect(30);
		Tools.loadParticleEffect(31);
		Tools.loadParticleEffect(21);
		
		Tools.loadParticleEffect(32);
		Tools.loadParticleEffect(33);
		Tools.loadParticleEffect(36);
		Tools.loadParticleEffect(37);
		Tools.loadParticleEffect(34);
		Tools.loadParticleEffect(38);
	}		
	/**
	 * getSelectRankUI returns the instance that init fetches again on the next build, so its state
	 * is reset here before that happens.
	 */
	@Override
	public void dispose() {
		SelectRankUI.getSelectRankUI().reset();
		GSound.stopMusic();
	}
}

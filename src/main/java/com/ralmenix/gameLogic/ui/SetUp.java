/*
 * Builds a settings overlay whose buttons depend on the play flag: during play it offers leaving
 * to the rank screen and resuming, otherwise an about page and quitting the game. The music and
 * sound sliders apply the new volume and persist it on every change. Each exit path calls
 * Util.pageRemove to balance the Util.pageAdd done in initUI, and closing also runs the optional
 * closeRunnable and then drops it.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.GMain;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.SlideProgress;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.gameLogic.scene.MainScreen;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

public class SetUp extends Group{
	/**
	 * Set when the player leaves a level through this panel, before the rank screen is created;
	 * nothing here resets it.
	 */
	public static boolean cameFromSetup=false;
	private boolean play;
	private Runnable closeRunnable;
	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}
	public void setPlay(boolean play){this.play = play;}
	public void initUI(boolean isPlay)
	{
		// clear() lets the panel be rebuilt; each call also makes one Util.pageAdd call, which a
		// leaving path must match.
		this.play = isPlay;
		clear();
		Util.pageAdd();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		TextureActor bg = new TextureActor(Tools.getImage(571));
		// An alpha of 0.7 keeps the screen behind partly visible.
		bg.getColor().a = 0.7f;
		addActor(bg);
		// The 60-pixel borders keep the corners fixed while the panel stretches to 274 by 330.
		NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(417)), 60, 60, 60, 60);
		NinePatchActor ninePatchActor = new NinePatchActor(patch,294, 70, 274, 330);
		addActor(ninePatchActor);
		
		TextureActor title;
		if(!play)
			title = new TextureActor(Tools.getImage(269));
		else
			title = new TextureActor(Tools.getImage(268));
		title.setPosition(285, 86);
		addActor(title);
		TextureActor tipTxt = new TextureActor(Tools.getImage(423));
		tipTxt.setPosition(324, 144);
		addActor(tipTxt);
		SlideProgress slideV = new SlideProgress(Tools.getImage(432),Tools.getImage(424),Tools.getImage(425));
		SlideProgress slideM = new SlideProgress(Tools.getImage(432),Tools.getImage(424),Tools.getImage(425));
		slideM.setPosition(400, 156);
		slideV.setPosition(400, 198);
		// Both sliders run from 0 to 1 in steps of 0.01 and start at the current GSound volume.
		slideM.setMax(0, 1.0f, 0.01f);
		slideM.setValue(GSound.getMusicVolume());
		slideV.setMax(0, 1.0f, 0.01f);
		slideV.setValue(GSound.getSoundVolume());
		addActor(slideM);
		addActor(slideV);
		slideM.setListener(new SlideProgress.SlideListener()
		{
			public void change(float value) {
				// Each move saves the settings at once, so closing needs no separate save step.
				GSound.setMusicVolume(value);
				MS.playButton();
				GameData.writeMSData();}
		});
		slideV.setListener(new SlideProgress.SlideListener()
		{
			public void change(float value) {
				GSound.setSoundVolume(value);
				MS.playButton();
				GameData.writeMSData();}
		});
		
		//退出游戏
		TouchButton exitPlay = new TouchButton(Tools.getImage(428),Tools.getImage(429));
		// This button shares its position with the about button, and goPlay shares one with
		// exitGame; the play flag makes exactly one button of each pair visible.
		exitPlay.setPosition(376, 244);
		exitPlay.setVisible(play);
		addActor(exitPlay);
		
		exitPlay.addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()<=1)
				{
					// Unpauses the game before switching screens and sets MainScreen to open on
					// the rank page.
					cameFromSetup = true;
					MS.playButton();
					Util.pageRemove();
					GameLogic.setPause(false);
					MainScreen.setMain(MainScreen.TYPE_RANK);
					GMain.getGMain().setScreen(new MainScreen(),GTransitionFade.init(0));
				}
				}
		});
		
		TouchButton goPlay = new TouchButton(Tools.getImage(426),Tools.getImage(427));
		goPlay.setPosition(376, 310);
		goPlay.addListener(closeListener);
		goPlay.setVisible(play);
		addActor(goPlay);
		
		
		TouchButton about = new TouchButton(Tools.getImage(430),Tools.getImage(431));
		about.setPosition(376, 244);
		about.setVisible(!play);
		addActor(about);
		
		about.addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()<=1)
				{
					MS.playButton();
					// The panel removes itself before the about page is added to the ui layer.
					remove();
					Util.pageRemove();
					About about = About.getAbout();
					about.initUI();
					GameStage.addToLayer(GameLayer.ui, about);
					
				}
			}
		});
		
		
		TouchButton exitGame = new TouchButton(Tools.getImage(433),Tools.getImage(434));
		exitGame.setVisible(!play);
		exitGame.setPosition(376, 310);
		addActor(exitGame);
		
		exitGame.addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()<=1)
				{
					MS.playButton();
					Util.pageRemove();
					remove();
					exitGame();
				}
			}
		});
		
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(517, 86);
		addActor(close);
		close.addListener(closeListener);
		}
	
	private ClickListener closeListener = new ClickListener()
	{
		public void clicked(InputEvent event, float x, float y) {
			// Repeated taps of a multi-tap are ignored. The runnable runs before the pause is
			// lifted and is cleared afterwards, so it fires at most once per setCloseRunnable.
			if (getTapCount() > 1) return;
			Util.pageRemove();
			if(closeRunnable!=null)
				closeRunnable.run();
			if(play){
				MS.playButton();
				GameLogic.setPause(false);}
			closeRunnable = null;
			remove();
			
			
		}
	};
	
	public static void exitGame(){
		
		// Shows the exit panel on the top layer when GMessage asks for it; otherwise the game
		// exits directly.
		if(GMessage.exitGameShow()){
			ExitPanel exitPanel = ExitPanel.getExitPanel();
			exitPanel.initUI();
			GameStage.addToLayer(GameLayer.max,exitPanel);
		}else{
			GMessage.exit();
		}
	}

}

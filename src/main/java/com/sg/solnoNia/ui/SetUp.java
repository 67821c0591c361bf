/*
 * Shows a settings overlay whose layout depends on initUI's argument. In play mode it shows
 * return-to-main and continue buttons; otherwise it shows about and exit buttons at the same
 * positions. Two sliders set music and sound volume and save the data on every change. Each initUI
 * calls Util.pageAdd, and each button listener that leaves the panel calls Util.pageRemove.
 * Closing runs the optional callback from setCloseRunnable and, in play mode, unpauses GameLogic.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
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
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.sg.solnoNia.scene.MainScreen;
import com.ralmenix.tools.Util;

/**设置界面
 * @ClassName SetUp.java
 *
 */
public class SetUp extends Group {
	/**
	 * Set to true only when the player returns to main from play mode; nothing in this class
	 * clears it.
	 */
	public static boolean	cameFromSetup	= false;
	private Runnable closeRunnable;
	private boolean play;
	
	/**
	 * Shared by the continue button and the close button. The callback runs before the unpause and
	 * is then dropped, so a later close runs nothing unless a new one is set.
	 */
	private ClickListener closeListener = new ClickListener() {
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() <= 1) {
				Util.pageRemove();
				if (closeRunnable != null) {
					closeRunnable.run();
				}
				if (play) {
					MS.playButton();
					GameLogic.setPause(false);
				}
				closeRunnable = null;
				remove();
			}
		}
	};
	
	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}

	/**
	 * Changes only what closing does; which buttons are visible is fixed when initUI runs.
	 */
	public void setPlay(boolean play) {
		this.play = play;
	}
	
	public void initUI(boolean isPlay) {
		play = isPlay;
		// Clearing lets initUI rebuild the same instance without duplicating actors, but pageAdd
		// is still called on every call.
		clear();
		Util.pageAdd();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		// 背景ALPHA
		TextureActor bg = new TextureActor(Tools.getImage(0));
		// At 0.7 alpha the backdrop dims the screen behind the panel while leaving it partly
		// visible.
		bg.getColor().a = 0.7f;
		addActor(bg);

		// 底板
		NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(419)), 60, 60, 60, 60);
		// The 60-pixel borders on each side keep their size while the middle stretches to fill the
		// panel.
		NinePatchActor ninePatchActor = new NinePatchActor(patch, 294, 70, 274, 330);
		addActor(ninePatchActor);

		TextureActor title;

		if (!play) {
			title = new TextureActor(Tools.getImage(271));
		} else {
			title = new TextureActor(Tools.getImage(270));
		}

		title.setPosition(285, 86);
		addActor(title);

		// 音效
		TextureActor tipTxt = new TextureActor(Tools.getImage(425));
		tipTxt.setPosition(324, 144);
		addActor(tipTxt);

		SlideProgress slideV = new SlideProgress(Tools.getImage(434), Tools.getImage(426), Tools.getImage(427));
		SlideProgress slideM = new SlideProgress(Tools.getImage(434), Tools.getImage(426), Tools.getImage(427));
		// slideM, the upper slider, controls music volume and slideV controls sound volume.
		slideM.setPosition(400, 156);
		slideV.setPosition(400, 198);
		// The range 0 to 1 in steps of 0.01 matches the volume scale, giving 101 positions.
		slideM.setMax(0f, 1f, 0.01f);
		slideM.setValue(GSound.getMusicVolume());
		slideV.setMax(0f, 1f, 0.01f);
		slideV.setValue(GSound.getSoundVolume());

		addActor(slideM);
		addActor(slideV);

		slideM.setListener(new SlideProgress.SlideListener() {
			@Override
			public void change(float value) {
				GSound.setMusicVolume(value);
				// The click is played after the new volume is applied, so on the sound slider it
				// is heard at the new level.
				MS.playButton();
				GameData.writeMSData();
			}
		});

		slideV.setListener(new SlideProgress.SlideListener() {
			@Override
			public void change(float value) {
				GSound.setSoundVolume(value);
				MS.playButton();
				GameData.writeMSData();
			}
		});

		// 回到主页
		TouchButton exitPlay = new TouchButton(Tools.getImage(430), Tools.getImage(431));
		// exitPlay and about share this position, and only one of them is visible for a given
		// mode.
		exitPlay.setPosition(376, 244);
		exitPlay.setVisible(play);
		addActor(exitPlay);
		exitPlay.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					// The flag and the rank target are set before the new MainScreen is created,
					// and the pause is cleared so it does not stay set after leaving play.
					cameFromSetup = true;
					MS.playButton();
					Util.pageRemove();
					GameLogic.setPause(false);
					MainScreen.setMain(MainScreen.TYPE_RANK);
					GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				}
			}
		});

		// 继续游戏
		TouchButton goPlay = new TouchButton(Tools.getImage(428), Tools.getImage(429));
		goPlay.setPosition(376, 310);
		goPlay.addListener(closeListener);
		goPlay.setVisible(play);
		addActor(goPlay);

		// 游戏介绍
		TouchButton about = new TouchButton(Tools.getImage(432), Tools.getImage(433));
		about.setPosition(376, 244);
		about.setVisible(!play);
		addActor(about);
		about.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					// This path opens About on the ui layer without running the close callback.
					remove();
					Util.pageRemove();
					About about = About.getAbout();
					about.initUI();
					GameStage.addToLayer(GameLayer.ui, about);
				}
			}
		});

		// 游戏退出
		TouchButton exitGame = new TouchButton(Tools.getImage(435), Tools.getImage(436));
		exitGame.setVisible(!play);
		exitGame.setPosition(376, 310);
		addActor(exitGame);
		exitGame.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					Util.pageRemove();
					remove();
					exitGame();
					
				}
			}
		});

		// 关闭面板
		TextureButton exitButton = GameAssist.getAllClose();
		exitButton.setPosition(517, 86);
		addActor(exitButton);
		exitButton.addListener(closeListener);
	}
	
	/**
	 * Static so it can be called outside this panel. It shows an exit panel on the max layer when
	 * exitGameShow is true and otherwise exits at once; the gift pop-up check below runs in both
	 * cases.
	 */
	public static void exitGame() {
		if (GMessage.exitGameShow()) {
			ExitPanel exitPanel = ExitPanel.getExitPanel();
			exitPanel.initUI();
			GameStage.addToLayer(GameLayer.max, exitPanel);
		} else {
			GMessage.exit();
		}
		// 最受欢迎弹窗
		if (!PopUp.isA()) {
			PopUp.drawMax = true;
			ReceiveGroup.showGifMax(PopUp.ChoiceGift());
		}
	}
}

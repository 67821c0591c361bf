/*
 * Builds a full-screen defeat overlay: a translucent backdrop, defeat music, a banner and three
 * buttons. Each button plays the button sound and fades to a new MainScreen. Two of them open the
 * main mode with an upgrade pop preset. The "sure" button returns to rank mode.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.GMain;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GSound;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.scene.MainScreen;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

public class GameFailure extends Group {
	/**
	 * Shared by the "sure" button. It returns to MainScreen in TYPE_RANK mode.
	 */
	private InputListener listener = new InputListener() {
		@Override 
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			MS.playButton();
			MainScreen.setMain(MainScreen.TYPE_RANK);
			GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
			return true;
		}
	};
	
	public void initUI(){
		// Clearing first lets initUI be called again without stacking a second copy of every
		// actor.
		clear();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		TextureActor bg = new TextureActor(Tools.getImage(571));
		// An alpha of 0.7 leaves the battle scene dimly visible behind the panel.
		bg.getColor().a = 0.7f;
		addActor(bg);
		
		// The track is loaded with initMusic before playMusic starts it.
		GSound.initMusic(7);
		GSound.playMusic();
		TextureActor failure = new TextureActor(Tools.getImage(348));
		failure.setName("failure");
		failure.setPosition(302, 40);
		addActor(failure);
		
		TextureButton skillUp = new TextureButton(Tools.getImage(341));
		skillUp.setName("skillUp");
		skillUp.setPosition(330, 264);
		addActor(skillUp);
		// Returning true from touchDown acts on press rather than release. This button and reloUp
		// differ only in the pop, POP_SKILLUP here and POP_ROLEUP there.
		skillUp.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MS.playButton();
				MainScreen.setMain(MainScreen.TYPE_MAIN);
				MainScreen.setPop(MainScreen.POP_SKILLUP);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				return true;
			}
		});
		
		TextureButton reloUp = new TextureButton(Tools.getImage(343));
		reloUp.setName("reloUp");
		reloUp.setPosition(474, 264);
		addActor(reloUp);
		reloUp.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MS.playButton();
				MainScreen.setMain(MainScreen.TYPE_MAIN);
				MainScreen.setPop(MainScreen.POP_ROLEUP);
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
				return true;
			}
		});
		
		TextureButton sure = new TextureButton(Tools.getImage(443));
		sure.setName("sure");
		sure.setPosition(403, 343);
		addActor(sure);
		sure.addListener(listener);
	}

}

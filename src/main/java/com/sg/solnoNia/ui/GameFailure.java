/*
 * Builds the battle failure overlay: a dimmed background, failure music, an image and three
 * buttons. Every button plays the button sound, sets MainScreen's static selection and then swaps
 * in a new MainScreen through a fade with init(0). Skill-up and role-up both select TYPE_MAIN with
 * a different pop; the confirm button selects TYPE_RANK.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.GMain;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GSound;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.constant.MS;
import com.sg.solnoNia.scene.MainScreen;

public class GameFailure extends Group {
     /**
      * Shared confirm handler. It acts on touch down rather than on release, and returning true
      * keeps the rest of the gesture.
      */
     private InputListener listener = new InputListener(){
         @Override
         public boolean touchDown(InputEvent event, float x, float y,
        		 int pointer, int button)  {
           	MS.playButton();
           	// The selection is set before the new MainScreen is made and shown.
           	MainScreen.setMain(MainScreen.TYPE_RANK);
           	GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
     		return true;
         }
     };
	public GameFailure() {
	}

	public void initUI() {
		// Clears earlier children so calling initUI again doesn't stack duplicates.
		clear();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		TextureActor bg = new TextureActor(Tools.getImage(0)) ;
		bg.getColor().a = 0.7f;
		addActor(bg);
		// Track 7 is loaded before it is played.
		GSound.initMusic(7);
		 GSound.playMusic();
		 
		 TextureActor failure = new TextureActor(Tools.getImage(350));
		              failure.setName("failure");
		              failure.setPosition(302,  40);
		 addActor(failure);
		     
		    
		 TextureButton skillUp = new TextureButton(Tools.getImage(343)); 
		               skillUp.setName("skillUp");
		               skillUp.setPosition(330,  264);
		  addActor(skillUp);
		  skillUp.addListener(new InputListener(){
			  @Override
			    public boolean touchDown(InputEvent event, float x, float y,
			    		int pointer, int button) 
			    {
			    	MS.playButton();
			    	MainScreen.setMain(MainScreen.TYPE_MAIN);
			        // Same main type as the role button; only the pop value chooses skill upgrade.
			        MainScreen.setPop(MainScreen.POP_SKILLUP) ;
			    	GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
					return true;
			    }
		  });
		  	
		 TextureButton reloUp = new TextureButton(Tools.getImage(345)); 
		               reloUp.setName("reloUp");
		               reloUp.setPosition(474,  264);
		  addActor(reloUp);
		  reloUp.addListener(new InputListener(){
			  @Override
			    public boolean touchDown(InputEvent event, float x, float y,
			    		int pointer, int button) {
			    	MS.playButton();
			    	MainScreen.setMain(MainScreen.TYPE_MAIN);
			    	// The pop value here chooses role upgrade.
			    	MainScreen.setPop(MainScreen.POP_ROLEUP) ;
			    	GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
					return true;
			    }
		  });
		  
		  TextureButton sure = new TextureButton(Tools.getImage(445)); 
		                sure.setName("sure");
		                sure.setPosition(403,  343);
		   addActor(sure);
		   // Reuses the field listener instead of creating one.
		   sure.addListener(listener);
	}

}

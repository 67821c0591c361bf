/*
 * Shows a single shared full-screen panel after a level-up. It shows the old and new level, the
 * hp, attack and defence gains counting up from zero, and fighting power counting from the old to
 * the new value with a moving arrow. Callers fetch the instance, call setInfo, then initUI.
 * getGameAlienUp turns sound back on at every fetch, so setPlay(false) only mutes if it is called
 * after fetching and before initUI. Confirming removes the panel. At tutorial group 4, step 14 it
 * also closes ExpUp and RoleUI and shows MainUI.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.util.GSound;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.Teaching;
import com.sg.solnoNia.group.UIFill;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.tools.Util;

public class GameAlienUp extends UIFill {
    private static GameAlienUp gameAlienUp;
	private int oldLevel ;   // 升级前等级
	private int level;   // 升级后等级
	private int addHp ;  
	private int addAttack;
	private int addDefence;
	private int oldFighting;
	private int newFighting;
	/**
	 * Checked at the end of initUI to decide whether sound 59 plays.
	 */
	private boolean play ;  // 是否播放音效
	
	public void setPlay(boolean play) {
		this.play = play;
	}

	public static GameAlienUp getGameAlienUp() {
		if(gameAlienUp == null  )gameAlienUp = new GameAlienUp();
		// Reset on every fetch, so a mute lasts for one initUI only.
		gameAlienUp.play = true;
		return gameAlienUp;
	}

	private GameAlienUp() {
	}
	
	public void setInfo(int oldLevel, 	int level, int addHp, int addAttack, int addDefence, final int oldFighting, final int newFighting) {
		this.oldLevel = oldLevel;
		this.level = level;
		this.addHp = addHp;
		this.addAttack = addAttack;
		this.addDefence = addDefence;
		this.oldFighting = oldFighting;
		this.newFighting = newFighting;
	}


	@Override
	public void act(float delta) {
		super.act(delta);
	   	// Pins x to Tools.setOffX every frame, which overrides the x of 0 set in initUI.
	   	this.setX(Tools.setOffX);
	}
	
	
	@Override
	public void initUI() {
		super.initUI();
	      // The whole group moves down 50 and the background moves up 50 to compensate, keeping it
	      // at its usual screen spot at full opacity.
	      this.setPosition(0, 50);
	      bgActor.getColor().a = 1;
	      bgActor.setY(bgActor.getY() - 50);
	      // Balanced by pageRemove in close.
	      Util.pageAdd();
		  GameParticle shine = GameAssist.getParticleSystem(34, 1, 10).create(480, 90);
		  addActor(shine);
		  
		  TextureActor bgPlank = new TextureActor(Tools.getImage(421));
		  bgPlank.setName("bgPlank");
		  bgPlank.setPosition(424 - bgPlank.getWidth() / 2, 20 );
		  addActor(bgPlank);
		  
		  GNumSprite oldLevelNum = GNumSprite.getNumSprite(Tools.getImage(424), oldLevel , -3, (byte)0);
		  oldLevelNum.setName("oldLevel");
          oldLevelNum.setPosition(426, 133);
		  addActor(oldLevelNum);
		  
		  GNumSprite newLevelNum = GNumSprite.getNumSprite(Tools.getImage(424), level , -3, (byte)0);
		  newLevelNum.setName("newLevel");
          newLevelNum.setPosition(570, 133);
		  addActor(newLevelNum);

          // Rows in order hp, attack, defence, at y 173, 193 and 213.
          int[] addNums = {addHp, addAttack, addDefence};
          GNumSprite gainNum;
          for(int i=0; i<3; i++){
              gainNum = GNumSprite.getNumSprite(Tools.getImage(444), "+0", "+", -3, (byte)0);
              gainNum.setPosition(475, i*20 + 173);
              Gdx.app.error("GDX", "GameAlienUp.initUI():::"+ addNums[i]);
              addActor(gainNum);
              // Counts from 0 to the gain over 0.6 s with a "+" prefix, for example +0 up to +30
              // when addHp is 30.
              gainNum.addAction(Util.changeNumAction(gainNum, 0, addNums[i], 0.6f, "+"));
          }
		  
		  GNumSprite fightingNum = GNumSprite.getNumSprite(Tools.getImage(424),  newFighting, -3, (byte)0);
          // Built with newFighting first so the width is measured on the final number, then reset
          // to oldFighting to start the count.
          float width = fightingNum.getWidth();
		  fightingNum.setNum(oldFighting);
		  fightingNum.setPosition(512, 246);
		  addActor(fightingNum);
		  fightingNum.addAction(Util.changeNumAction(fightingNum, oldFighting, newFighting, 0.8f));

		  TextureActor arrow = new TextureActor(Tools.getImage(422));
          arrow.setName("arrow");
		  // Placed 5 past the right edge of the final number: a width of 60 puts the arrow at x
		  // 577.
		  arrow.setPosition(517+width, 247);
		  addActor(arrow);
		  // Repeats without end a 0.8 s linear move toward a point 6 lower in y than where the
		  // arrow starts.
		  arrow.addAction(Actions.repeat(-1, CustomActions.goTo(arrow.getX(), arrow.getY()-6, 0.8f, CustomActions.linear)));
		  
		  TouchButton  sure = new TouchButton(Tools.getImage(445), Tools.getImage(446));
		            sure.setName("sure");
		            sure.setPosition(522, 341);
		  addActor(sure);
		  sure.addListener(new ClickListener(){
		        @Override
				public void clicked(InputEvent event, float x, float y)  {
		        	MS.playButton();
		        	// The panel leaves the stage first, then close handles page tracking and the
		        	// tutorial step.
		        	remove();
		        	close();
		        }
		  });
		if(play)  GSound.playSound(59);   // 播放升级声
	}
	private void close() {
		Util.pageRemove();
		// Only at this tutorial step does confirming also close the level-up and role panels and
		// show the main UI again.
		if(Teaching.getGroudId()== 4 && Teaching.getChildId() == 14){  // 指引到此结束
			ExpUp.getExpUp().close();
			RoleUI.getRoleUI().close();
			MainUI.getMainUI().setVisible(true);
		}
	}
}

/*
 * Shows a single shared level-up panel: the old and new level, three stat gains that count up from
 * zero, and a fighting value that counts from its old to its new value, with a bobbing arrow after
 * it. Callers get the instance from getGameAlienUp, fill it with setInfo and then call initUI,
 * which reads those fields to build the actors. The confirm button removes the panel and releases
 * the page counter taken in initUI.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.util.GSound;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Util;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;

public class GameAlienUp extends UIFill{
	private static GameAlienUp gameAlienUp;
	private int oldLevel;
	private int level;
	private int oldFighting;
	private int newFighting;
	private int addHp,addAttack,addDefence;
	private boolean play;
	public void setPlay(boolean play) {
		this.play = play;
	}
	public static GameAlienUp getGameAlienUp(){
		if(gameAlienUp==null){
			gameAlienUp = new GameAlienUp();
		}
		// The getter resets play to true on every call, so a caller that wants no sound must call
		// setPlay(false) after getting the instance and before initUI.
		gameAlienUp.play = true;
		return gameAlienUp;
	}
	private GameAlienUp(){}
	public void setInfo(int oldLevel,int level,int addHp,int addAttack,int addDefence,int oldFighting,int newFighting){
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
		// X is pinned to Tools.setOffX every frame, so the X given to setPosition in initUI is
		// overwritten on the next act; only the Y of 50 lasts.
		setX(Tools.setOffX);
	}
	@Override
	public void initUI() {
		super.initUI();
		setPosition(0, 50);
		bgActor.getColor().a = 1;
		// The group itself sits 50 lower, so the backdrop is moved up by 50 to stay where it was.
		bgActor.setY(bgActor.getY()-50);
		
		// Matched by Util.pageRemove in close(); the two must stay paired.
		Util.pageAdd();
		GameParticle shine = GameAssist.getParticleSystem(34, 1,10).create(480,90);
		addActor(shine);
		
		TextureActor bgPlank = new TextureActor(Tools.getImage(419));
		bgPlank.setName("bgPlank");
		bgPlank.setPosition(424-bgPlank.getWidth()/2, 20);
		addActor(bgPlank);
		
		GNumSprite oldLevelNum = GNumSprite.getNumSprite(Tools.getImage(422),oldLevel,-3,(byte)0);
		oldLevelNum.setName("oldLevel");
		oldLevelNum.setPosition(426, 133);
		addActor(oldLevelNum);
		
		GNumSprite newLevelNum = GNumSprite.getNumSprite(Tools.getImage(422),level,-3,(byte)0);
		newLevelNum.setName("newLevel");
		newLevelNum.setPosition(570, 133);
		addActor(newLevelNum);
		
		int []addNums = {addHp,addAttack,addDefence};
		for(int i=0;i<3;i++){
			// Rows are hp, attack and defence, 20 apart (y 173, 193, 213), and each counts from
			// "+0" to its gain over 0.6 seconds.
			GNumSprite gainNum = GNumSprite.getNumSprite(Tools.getImage(442),"+0","+",-3,(byte)0);
			gainNum.setPosition(475, i*20+173);
			Gdx.app.error("GDX", "GameAlienUp.initUI():::"+addNums[i]);
			addActor(gainNum);
			gainNum.addAction(Util.changeNumAction(gainNum, 0, addNums[i],0.6f,"+"));
		}
		
		// The sprite is built with newFighting so its width is measured at the final digit count,
		// then reset to oldFighting for the count animation. For example, counting 950 to 1020
		// leaves room for four digits, so the arrow at 517+width does not overlap the number as it
		// grows.
		GNumSprite fightingNum = GNumSprite.getNumSprite(Tools.getImage(422), newFighting, -3, (byte)0);
		float width = fightingNum.getWidth();
		fightingNum.setNum(oldFighting);
		fightingNum.setPosition(512,246);
		addActor(fightingNum);
		fightingNum.addAction(Util.changeNumAction(fightingNum, oldFighting, newFighting, 0.8f));
		
		TextureActor arrow = new TextureActor(Tools.getImage(420));
		arrow.setName("arrow");
		arrow.setPosition(517+width,247);
		addActor(arrow);
		// A repeat count of -1 repeats the move forever.
		arrow.addAction(Actions.repeat(-1,CustomActions.goTo(arrow.getX(),arrow.getY()-6, 0.8f, CustomActions.linear)));
		
		TouchButton sure = new TouchButton(Tools.getImage(443),Tools.getImage(444));
		sure.setName("sure");
		sure.setPosition(522,341);
		addActor(sure);
		sure.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				remove();
				close();
			}
		});
		if(play) GSound.playSound(59);
	}
	private void close(){
		Util.pageRemove();
		int groupId = Teaching.getGroudId();
		// Only tutorial group 4, step 14 also closes ExpUp and RoleUI and shows MainUI again.
		if(groupId == 4&&Teaching.getChildId() == 14){
			ExpUp.getExpUp().close();
			RoleUI.getRoleUI().close();
			MainUI.getMainUI().setVisible(true);
		}
	}
}

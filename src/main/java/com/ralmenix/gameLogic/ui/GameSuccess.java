/*
 * Shows the victory panel and, when initUI is called, applies the win to saved game data. It
 * credits gold, consumeX and exp to the current alien, opens GameAlienUp if it levelled up, then
 * shows stars, rewards, exp progress, hp and time. It builds a list of first-clear rewards and
 * records the stars. The sure button either shows those rewards in a ReceiveGroup, which runs the
 * closing runnable when it ends, or runs that runnable at once. The runnable either opens a
 * PassRankGroup draw or leaves through gotoGame. setInfo, setNumber and setComplete must be called
 * before initUI.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.GMain;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.act.event.DefaultData;
import com.ralmenix.gameLogic.act.event.GEventData;
import com.ralmenix.gameLogic.act.event.GEvents;
import com.ralmenix.gameLogic.button.GProgressActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.config.TaskConfig;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.EntityData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.group.PassRankGroup;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.gameLogic.scene.MainScreen;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;

public class GameSuccess extends Group {
	/**
	 * hp and endtime keep 60 and 120 when setNumber is not called.
	 */
	private int exp,gold,consumeX,hp=60,endtime=120;
	private boolean cHp,cTime;
	Luckdraw luckdraw;
	/**
	 * Reset in initUI so the closing runnable acts at most once per panel, even if the button is
	 * pressed again.
	 */
	public static boolean isPressSure = false;
	public static int isLuck = 0;			//1为已经拥有游戏关数抽奖机会
	public void setInfo(int exp,int gold,int consumeX){
		this.exp = exp;
		this.gold = gold;
		this.consumeX = consumeX;
	}
	public void setNumber(int hp,int endtime){
		this.hp = hp;
		this.endtime = endtime;
	}
	public void setComplete(boolean cHp,boolean cTimer){
		this.cHp = cHp;
		this.cTime = cTimer;
	}
	
	public void initUI(){
		clear();
		isPressSure = false;
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		TextureActor bg = new TextureActor(Tools.getImage(571));
		bg.getColor().a = 0.7f;
		addActor(bg);
		GSound.playSound(65);
		
		// Old stats are read before addExp so the level-up deltas can be computed after it.
		final AlienData alienData = GameData.getCurrentAlien();
		final int oldLevel = alienData.getLevel();
		final int oldHp = alienData.getHp();
		final int oldAttack = alienData.getAttack();
		final int oldDefence = alienData.getDefence();
		final int oldFighting = alienData.getFighting();
		
		// The credited gold includes GameLogic.getExtraGold(), while goldNum below shows only
		// gold.
		GameData.getWealth().addGold(gold+GameLogic.getExtraGold());
		GameData.getWealth().addConsumeX(consumeX);
		alienData.addExp(exp);
		boolean isUp = alienData.isUp();
		
		final int level = alienData.getLevel();
		final int currentExp = alienData.getExp();
		final int nextExp = alienData.getNextExp();
		if(isUp){
			int newHp = alienData.getHp();
			int newAttack = alienData.getAttack();
			int newDefence = alienData.getDefence();
			final int newFighting = alienData.getFighting();
			
			GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
			// Gains are new minus old; for example, hp going from 100 to 120 shows +20.
			alienUp.setInfo(oldLevel,level, newHp-oldHp,newAttack-oldAttack,newDefence-oldDefence, oldFighting, newFighting);
			// Called after getGameAlienUp, which resets play to true; this panel has already
			// played its own sound.
			alienUp.setPlay(false);
			alienUp.initUI();
			GameStage.addToLayer(GameLayer.max, alienUp);
		}
		
		TextureActor girl = new TextureActor(Tools.getImage(333));
		girl.setName("girl");
		girl.setPosition(147, 21);
		addActor(girl);
		
		// count is 2, so each table has three rows, one for each possible star: xy gives the star
		// positions and xys the particle burst points.
		final int count = 2;
		final float [][]xy = new float[count+1][];
		xy[0] = new float[]{395,48};
		xy[1] = new float[]{462,24};
		xy[2] = new float[]{557,47};
		final float [][]xys = new float[count+1][];
		xys[0] = new float[]{436,92};
		xys[1] = new float[]{523,83};
		xys[2] = new float[]{610,92};

		// One star for clearing the stage and one more each for cHp and cTime, so with cHp true
		// and cTime false the value is 2.
		int starCount = 1;
		if(cHp) ++starCount;
		if(cTime) ++starCount;
		
		GameParticle shine=GParticleSystem.getGParticleSystem(34).create(520,80);
		addActor(shine);
		TextureActor bgStart = new TextureActor(Tools.getImage(347));
		bgStart.setPosition(399, 30);
		addActor(bgStart);
		
		TextureActor success = new TextureActor(Tools.getImage(349));
		success.setName("success");
		success.setPosition(365,26);
		addActor(success);
		for(int i=0;i<starCount;i++){
			final int starIndex = i;
			TextureActor starActor = new TextureActor(Tools.getImage(334+i));
			starActor.setName("star-"+i);
			starActor.setPosition(xy[i][0],xy[i][1]);
			starActor.setVisible(false);
			addActor(starActor);
			// Star i waits i*0.5 s, plays its sound and particle burst, then shows 0.3 s later;
			// the third star appears at 1.3 s.
			Action delay = Actions.delay(i*0.5f);
			Action run = Actions.run(new Runnable() {
				@Override
				public void run() {
					GSound.playSound(starIndex+70);
					GParticleSystem particleSystem = GameAssist.getParticleSystem(35);
					particleSystem.create(GameSuccess.this, xys[starIndex][0],xys[starIndex][1]);
				}
			});
			Action interval = Actions.delay(0.3f);
			Action show = Actions.show();
			starActor.addAction(Actions.sequence(delay,run,interval,show));
		}
		
		GNumSprite goldNun = GNumSprite.getNumSprite(Tools.getImage(442), gold, "+",-4,(byte)0);
		goldNun.setName("goldNum");
		goldNun.setPosition(505,187);
		addActor(goldNun);
		
		int activity = GameLogic.getActivty();
		// Only activities 0 to 3 add the icon, add one point to that activity and post event 5.
		if(activity>=0&&activity<=3){
			TextureActor activityIcon = new TextureActor(Tools.getImage(313+activity));
			activityIcon.setScale(0.5f);
			activityIcon.setPosition(616, 187);
			addActor(activityIcon);
			
			GNumSprite activtiyNun = GNumSprite.getNumSprite(Tools.getImage(442), 1, "+",-4,(byte)0);
			activtiyNun.setPosition(644,188);
			addActor(activtiyNun);
			GameData.getActivityData().addActivity(activity, 1);
			DefaultData data = GEventData.eventData(DefaultData.class);
			GEvents.notice(5, data);
		}
		
		GNumSprite xNun = GNumSprite.getNumSprite(Tools.getImage(442), consumeX, "+",-4,(byte)0);
		xNun.setName("XNun");
		xNun.setPosition(584,187);
		addActor(xNun);
		
		GNumSprite levlNum = GNumSprite.getNumSprite(Tools.getImage(340),level,-4,(byte)0);
		levlNum.setName("levlNum");
		levlNum.setPosition(455, 213);
		addActor(levlNum);
		
		GProgressActor progress = new GProgressActor(Tools.getImage(345),Tools.getImage(337));
		// The bar uses the exp values read after addExp, so after a level-up it shows progress
		// toward the new level.
		progress.setMax(nextExp);
		progress.setProgress(currentExp);
		progress.setName("expProgress");
		progress.setPosition(485, 216);
		addActor(progress);
		
		GNumSprite expNum = GNumSprite.getNumSprite(Tools.getImage(442), "+"+exp, "+",-4,(byte)0);
		expNum.setName("expNum");
		expNum.setPosition(620, 216);
		addActor(expNum);
		
		GNumSprite hpNum = GNumSprite.getNumSprite(Tools.getImage(346), hp,-1,(byte)0);
		hpNum.setName("hpNum");
		hpNum.setPosition(501,287);
		addActor(hpNum);
		
		GNumSprite timerNum = GNumSprite.getNumSprite(Tools.getImage(346), endtime,-1,(byte)0);
		timerNum.setName("timerNum");
		timerNum.setPosition(516,307);
		addActor(timerNum);
		
		// The first tag is always drawn as complete.
		TextureActor successTag = createTag(true);
		successTag.setPosition(586,262);
		successTag.setName("successTag");
		addActor(successTag);
		
		TextureActor hpTag = createTag(cHp);
		hpTag.setPosition(586,284);
		hpTag.setName("hpTag");
		addActor(hpTag);
		
		TextureActor timeTag = createTag(cTime);
		timeTag.setPosition(586,305);
		timeTag.setName("timeTag");
		addActor(timeTag);
		
		TouchButton sure = new TouchButton(Tools.getImage(443),Tools.getImage(444));
		sure.setName("sure");
		sure.setPosition(466,372);
		addActor(sure);
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if(!isPressSure)
				{
					isPressSure=true;
					// The draw opens only when PopUp.isD() is true, no draw has been taken and
					// GameData.delayTime is not positive. Setting isLuck to 1 blocks later draws,
					// and nothing in this class sets it back to 0. When the draw opens, gotoGame
					// is not called here.
					if ((PopUp.isD()) && (isLuck==0) && (GameData.delayTime<=0) ) {
						if(isLuck==0)
						{
							isLuck=1;
							PassRankGroup pass = new PassRankGroup();
							GameSuccess.this.addActor(pass);
						}
					}else {
						gotoGame();
					}
				}
			}
		};
		// Both checkOnePass and the firstPass test below run before SelectInfo.go, since firstPass
		// compares the rank with SelectInfo's selected index.
		final Array<Receive>rewards = checkOnePass();
		// When either check holds, one extra reward from PopUp.passRank() is appended.
		if(PopUp.isPopFee()){
			Receive popInfo =  PopUp.passRank();
			rewards.add(popInfo);
		}else if(PopUp.isC()){
			Receive popInfo =  PopUp.passRank();
			rewards.add(popInfo);
		}
		final boolean simple = GameLogic.getRankType() == 1;
		if(firstPass()){
			SelectInfo.go(simple);
		}
		GameData.getSelectInfo().setStarNum(GameLogic.getRank(), simple,starCount);
		sure.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MS.playButton();
				// The panel is removed after the ReceiveGroup is shown, unless the draw condition
				// holds. In that case it stays, because the runnable adds PassRankGroup to this
				// panel.
				if(rewards.size>0){
					ReceiveGroup group = ReceiveGroup.receiveGroup();
					group.setEndRunnable(runnable);
					group.initUI();
					group.setPosition(0, 0);
					group.addReceive(rewards);
					getParent().addActor(group);
					group.start(); 
					 if((PopUp.isD())&&(isLuck==0)&&(GameData.delayTime<=0))
					 {
						 
					 }else {
						 GameSuccess.this.remove();
					}
				 }else if(runnable!=null){
					 runnable.run();
				}
				// The base InputListener.touchDown returns false, so this listener gets no touchUp
				// for the press.
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		int simpleRank = SelectInfo.getSelectSimpleIndex();
		int eliteRank = SelectInfo.getSelectEliteIndex();
		int tryOut = Teaching.getTryOut();
	
		// Tutorial stages 0, 2 and 3 advance when either selected index reaches 2, 4 or 5. Stage 2
		// also locks alien 1 and makes alien 0 current. Other stages are left as they are.
		switch(tryOut){               
		case 0:
			if(simpleRank==2||eliteRank==2){
				Teaching.nextTryOut();
			}
			break;
		case 2:
			if(simpleRank==4||eliteRank==4){
				GameData.getAlienData(1).lock();
				GameData.setCurrentAlien(0);
				Teaching.nextTryOut();
			}
			break;
		case 3:
			if(simpleRank==5||eliteRank==5){
				Teaching.nextTryOut();
			}
			break;
		}
		Teaching.getTeaching().checkTeach(1, 8);
		Teaching.getTeaching().checkTeach(4, 19);
		Teaching.getTeaching().checkTeach(2, 9);
		Teaching.getTeaching().checkTeach(5, 20);
		// Saving comes last so the gold, exp, stars, activity and tutorial changes above are all
		// written.
		GameData.writeFreeData();
		GameData.writeWealth();
		GameData.writeData();
		
		
	}
	/**
	 * Rewards come only on a first clear, from task config 0's task for the current rank. Each
	 * entry becomes a Receive and is freed. Clearing the task's list afterwards means a later call
	 * finds it empty and adds nothing.
	 */
	private Array<Receive> checkOnePass(){
		Array<Receive> rewards = new Array<Receive>(3);
		if(firstPass()){
			TaskConfig config = EntityData.getTaskconfig(0);
			TaskConfig.Task task = config.getTask(GameLogic.getRank());
			if(task!=null){
				Array<DefaultData> array = task.getData();
				if(array.size!=0){
					for(DefaultData taskReward:array){
						Receive rece = PopUp.passRank(taskReward.what, taskReward.intValue);
						rewards.add(rece);
						taskReward.free();
					}
					array.clear();
				}
				
			}
		}
		return rewards;
	}
	
	private boolean firstPass(){
		// Rank type 1 selects the simple index, and any other type selects the elite one.
		return GameLogic.getRank() == SelectInfo.getSelectIndex(GameLogic.getRankType()==1);
	}
	
	private TextureActor createTag(boolean complete){
		int imageId = complete?338:339;
		return new TextureActor(Tools.getImage(imageId));
	}
	/**
	 * Saves activity data before switching screens. It is static so the draw flow can also leave
	 * through it.
	 */
	public static void gotoGame() {
		GameData.writeActivity();
		MainScreen.setMain(MainScreen.TYPE_RANK);
		// Tutorial groups 3 and 6 override the main mode to TYPE_MAIN.
		if(Teaching.getGroudId()==3||Teaching.getGroudId()==6){
			MainScreen.setMain(MainScreen.TYPE_MAIN);
		}
		GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
	}
}

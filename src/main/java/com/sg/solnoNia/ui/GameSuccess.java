/*
 * Builds the victory screen shown after a level is cleared, as a full-screen scene2d group. The
 * caller sets rewards, hp and time figures and the two goal flags through the setters, then calls
 * initUI. initUI applies the rewards to the current alien and the wealth data, and shows a
 * level-up panel when the alien levels up. It then lays out the stars, numbers, tags and a confirm
 * button. On a first clear it gathers the task rewards, and the button either passes them to a
 * ReceiveGroup or runs the return-to-menu runnable directly.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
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
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.sg.solnoNia.scene.MainScreen;

public class GameSuccess extends Group {
	/**
	 * hp and endtime keep 60 and 120 when setNumber is not called before initUI; the other fields
	 * start at zero and false.
	 */
	private int exp, gold, cx, hp = 60, endtime = 120;
	private boolean cHp, cTime;

	/**
	 * Only stores the values; initUI applies them, so each initUI call credits gold, cx and exp
	 * again.
	 */
	public void setInfo(int exp, int gold, int cX) {
		this.exp = exp;
		this.gold = gold;
		this.cx = cX;
	}

	public void setNumber(int hp, int endTime) {
		this.hp = hp;
		this.endtime = endTime;
	}

	/**
	 * Each true flag adds one star and swaps its tag for the completed image.
	 */
	public void setComplete(boolean hp, boolean time) {
		cHp = hp;
		cTime=time;
	}

	public void initUI() {
		// Clearing first keeps a second initUI call from stacking a new set of actors on the old
		// ones.
		this.clear();
		this.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		TextureActor bg = new TextureActor(Tools.getImage(0));
		bg.getColor().a = 0.7f;
		this.addActor(bg);
		GSound.playSound(65);
		AlienData data = GameData.getCurrentAlien();
		
		// Stats are read before addExp so the level-up panel gets real differences, e.g. hp 100
		// before and 120 after passes +20.
		int oldLv=data.getLevel();
		int oldHp=data.getHp();
		int oldAtk=data.getAttack();
		int oldDef=data.getDefence();
		int oldFig=data.getFighting();
		
		// The gold credited includes GameLogic.getExtraGold(), but goldNum below shows only the
		// gold field.
		GameData.getWealth().addGold(gold+GameLogic.getExtraGold());
		GameData.getWealth().addConsumeX(cx);
		data.addExp(exp);
		
		// isUp and the level and exp values are read after addExp, so they show the state after
		// this clear.
		boolean up=data.isUp();
		int lv=data.getLevel();
		int currentExp=data.getExp();
		int nextExp=data.getNextExp();
		if(up){
			int newHp=data.getHp();
			int newAtk=data.getAttack();
			int newDef=data.getDefence();
			int newFig=data.getFighting();
			
			GameAlienUp alienUp=GameAlienUp.getGameAlienUp();
			alienUp.setInfo(oldLv, lv, newHp-oldHp, newAtk-oldAtk, newDef-oldDef, oldFig, newFig);
			alienUp.setPlay(false);
			alienUp.initUI();
			// The level-up panel goes on the max layer, outside this group, so it covers the
			// result screen.
			GameStage.addToLayer(GameLayer.max, alienUp);
		}

		
		// 角色绘制
		TextureActor girl = new TextureActor(Tools.getImage(335));
		girl.setName("girl");
		girl.setPosition(147, 21);
		this.addActor(girl);
		// 星绘制
		float[][] xy = { { 395, 48 }, { 462, 24 }, { 557, 47 } };
		float[][] xys = { { 436, 92 }, { 523, 83 }, { 610, 92 } };
		// Example: cHp true and cTime false gives 2, so stars 0 and 1 use images 336 and 337 at
		// the first two xy entries.
		int starCount = 1;
		if(cHp)
		    starCount++;
		if(cTime)
			starCount++;
		GameParticle shine=GParticleSystem.getGParticleSystem(34).create(520, 80);
		this.addActor(shine);
		
		TextureActor bgStart = new TextureActor(Tools.getImage(349));
		bgStart.setPosition(399, 30);
		this.addActor(bgStart);
		TextureActor success = new TextureActor(Tools.getImage(351));
		success.setName("success");
		success.setPosition(365, 26);
		this.addActor(success);
		// starCount is 1 to 3 (one star for clearing, plus one each for the hp and time goals), so it
		// never runs past the three entries in xy and xys.
		for (int i = 0; i < starCount; i++) {
			// The loop index is copied into a final local so the anonymous Runnable can capture
			// it.
			final int count = i;
			TextureActor starActor = new TextureActor(Tools.getImage(336 + i));
			starActor.setName("star-" + i);
			starActor.setPosition(xy[i][0], xy[i][1]);
			// Stars start hidden, and the action sequence below shows them.
			starActor.setVisible(false);
			this.addActor(starActor);
			// 星出现
			Action delay = Actions.delay(i * 0.5f);
			Action run = Actions.run(new Runnable() {
				@Override
				public void run() {
					GSound.playSound(70+count);
					GParticleSystem system = GameAssist
							.getParticleSystem(35);
					system.create(GameSuccess.this, xys[count][0], xys[count][1]);
				}
			});
			Action interval = Actions.delay(0.3f);
			Action show = Actions.show();
			starActor.addAction(Actions.sequence(delay, run, interval, show));
		}
		// 金币
		GNumSprite goldNun = GNumSprite.getNumSprite(Tools.getImage(444), gold,
				"+", -4, (byte) 0);
		goldNun.setName("goldNum");
		goldNun.setPosition(505, 187);
		this.addActor(goldNun);
		//活动品
		int activity=GameLogic.getActivty();
		// Only activity values 0 to 3 pick icon 315+activity; for these the item count goes up by
		// one and event 5 is posted, and any other value shows nothing.
		if(activity>=0&&activity<=3){
			TextureActor activityIcon=new TextureActor(Tools.getImage(315+activity));
			activityIcon.setScale(0.5f);
			activityIcon.setPosition(616,187);
			this.addActor(activityIcon);
			GNumSprite activtiyNun=GNumSprite.getNumSprite(Tools.getImage(444), 1, "+", -4, (byte) 0);
			activtiyNun.setPosition(644,188);
			this.addActor(activtiyNun);
			
			GameData.getActivityData().addActivity(activity, 1);
			DefaultData defaultData=GEventData.eventData(DefaultData.class);
			GEvents.notice(5, defaultData);
		}
		// 消耗货币
		GNumSprite xNun = GNumSprite.getNumSprite(Tools.getImage(444), cx, "+",
				-4, (byte) 0);
		xNun.setName("XNun");
		xNun.setPosition(584, 187);
		this.addActor(xNun);
		// 等级
		GNumSprite levlNum = GNumSprite.getNumSprite(Tools.getImage(342), lv,
				-4, (byte) 0);
		levlNum.setName("levlNum");
		levlNum.setPosition(455, 213);
		this.addActor(levlNum);
		// 经验
		GProgressActor expProgress = new GProgressActor(
				Tools.getImage(347), Tools.getImage(339));
		// The bar uses the exp after addExp, measured against the next-level threshold for the
		// level now reached.
		expProgress.setMax(nextExp);
		expProgress.setProgress(currentExp);
		expProgress.setName("expProgress");
		expProgress.setPosition(485, 216);
		this.addActor(expProgress);
		// 经验
		GNumSprite expNum = GNumSprite.getNumSprite(Tools.getImage(444),
				"+" + exp, "+", -4, (byte) 0);
		expNum.setName("expNum");
		expNum.setPosition(620, 216);
		this.addActor(expNum);
		// 血量
		GNumSprite hpNum = GNumSprite.getNumSprite(Tools.getImage(348), hp, -1,
				(byte) 0);
		hpNum.setName("hpNum");
		hpNum.setPosition(501, 287);
		this.addActor(hpNum);
		// 时间
		GNumSprite timerNum = GNumSprite.getNumSprite(Tools.getImage(348),
				endtime, -1, (byte) 0);
		timerNum.setName("timerNum");
		timerNum.setPosition(516, 307);
		this.addActor(timerNum);
		// Tag
		TextureActor successTag = createTag(true);
		successTag.setPosition(586, 262);
		successTag.setName("successTag");
		this.addActor(successTag);
		TextureActor hpTag = createTag(cHp);
		hpTag.setPosition(586, 284);
		hpTag.setName("hpTag");
		this.addActor(hpTag);
		TextureActor timeTag = createTag(cTime);
		timeTag.setPosition(586, 305);
		timeTag.setName("timeTag");
		this.addActor(timeTag);
		// 确定
		TouchButton sure = new TouchButton(Tools.getImage(445), Tools.getImage(446));
		sure.setName("sure");
		sure.setPosition(466, 372);
		this.addActor(sure);
		
		// Saves activity data, picks the main screen type and switches to a new MainScreen with a
		// fade; it runs on the button press or at the end of the ReceiveGroup.
		final Runnable runnable=new Runnable() {
			@Override
			public void run() {
				System.err.println("xxxxxwriteActivitywriteActivitywriteActivityxxxxxx");
				GameData.writeActivity();
				MainScreen.setMain(MainScreen.TYPE_RANK);
				// TYPE_RANK is the default; teaching groups 3 and 6 send the player to TYPE_MAIN
				// instead.
				if(Teaching.getGroudId()==3||Teaching.getGroudId()==6){
					MainScreen.setMain(MainScreen.TYPE_MAIN);
				}
				GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
			}
			
		};
		
		// checkOnePass and the firstPass check below both run before SelectInfo.go, so both read
		// the selection index as it stood when the level was cleared.
		final Array<Receive> one=checkOnePass();
		
		//弹出功能
	    if(PopUp.isPopFee()){
	    	one.add(PopUp.passRank());
	    }
	    
		//第一打通关卡
	    // Rank type 1 maps to true, the same mapping firstPass uses for its flag.
	    boolean simple = GameLogic.getRankType() == 1;
	    if(firstPass()){
	        SelectInfo.go(simple);
	    }
	    
	    // starCount is saved as this rank's star count, on every clear and not just the first.
	    GameData.getSelectInfo().setStarNum(GameLogic.getRank(), simple, starCount);
	    
		sure.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MS.playButton();
				
				// With rewards to show, the ReceiveGroup goes on this group's parent, runs the
				// runnable when it ends, and this group removes itself. With none, the runnable
				// runs at once.
				if(one.size>0){
					ReceiveGroup group=ReceiveGroup.receiveGroup();
					group.setEndRunnable(runnable);
					group.initUI();
					group.setPosition(0, 0);
					group.addReceive(one);
					getParent().addActor(group);
					group.start();
					GameSuccess.this.remove();
				}else{
				    if(runnable!=null)
				    	runnable.run();
				}
				
				
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		//试炼教学释放
		int simpleRank=SelectInfo.getSelectSimpleIndex();
		int eliteRank=SelectInfo.getSelectEliteIndex();
		// Tutorial stages advance on selection indices read after SelectInfo.go: index 2 advances
		// stage 0, and index 5 advances stage 3. Index 4 advances stage 2 and also locks alien 1
		// and makes alien 0 current.
		switch(Teaching.getTryOut()){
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
		
		//教学检查
	    Teaching.getTeaching().checkTeach(1, 8);
	    Teaching.getTeaching().checkTeach(4, 19);
	    
	    Teaching.getTeaching().checkTeach(2, 9);
	    Teaching.getTeaching().checkTeach(5, 20);
	    
	    // The writes come last, so they save the reward, star, selection and tutorial changes made
	    // above.
	    GameData.writeFreeData();
	    GameData.writeWealth();
	    GameData.writeData();
	}
	
	/**
	 * Returns an empty array unless this is a first clear. Otherwise each DefaultData of task
	 * config 0 for this rank becomes a Receive through PopUp.passRank. Each entry is then freed
	 * and the list cleared.
	 */
	private Array<Receive> checkOnePass(){
		Array<Receive> one=new Array<Receive>(3);
		if(firstPass()){
			TaskConfig config=EntityData.getTaskconfig(0);
			TaskConfig.Task task=config.getTask(GameLogic.getRank());
			if(task!=null){
				Array<DefaultData> list=task.getData();
				if(list.size!=0){
					for(DefaultData data:list){
						one.add(PopUp.passRank(data.what, data.intValue));
						data.free();
					}
					list.clear();
				}
			}
		}
		return one;
	}
	
	/**
	 * True when the played rank equals the selection index for its type, e.g. rank 3 with an index
	 * of 3; the type uses the same mapping, with rank type 1 as true.
	 */
	private boolean firstPass(){
		boolean simple = GameLogic.getRankType() == 1;
		return GameLogic.getRank()==SelectInfo.getSelectIndex(simple);
	}
	
	/**
	 * Image 340 marks a completed goal and 341 one that was not completed.
	 */
	private TextureActor createTag(boolean complete){
		int imageId=340;
		if(!complete)
		    imageId=341;
		TextureActor actor=new TextureActor(Tools.getImage(imageId));
		return actor;
	}
}

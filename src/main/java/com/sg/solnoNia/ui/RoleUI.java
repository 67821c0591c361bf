/*
 * Shows one shared screen where the player browses five aliens, sees a chosen alien's stats and
 * skill levels, upgrades it, and starts a level with it. The initUI method sets roleId and the
 * font, runs the try-out tutorial steps and hands the view to RolePresenter. The presenter calls
 * back into onShowView with an AlienData to fill the right panel. The two sliders on the left and
 * the presenter all share roleId. The rank and rankType values from showGoBattle decide which
 * level file goGame loads once the alien is unlocked or paid for.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.GMain;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.SProgressActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.AttriEnum;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.data.SkillData;
import com.ralmenix.gameLogic.group.LoadingGroup;
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.gameLogic.scene.GameScreen;
import com.sg.solnoNia.ui.components.AlienItem;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.gameLogic.ui.components.SlideRound;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.gameLogic.ui.mvp.Contract;
import com.ralmenix.gameLogic.ui.mvp.RolePresenter;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.tools.Util;

public class RoleUI extends UIGroup implements Contract.IRoleView {
	private RoleUI() {
	}

	/**
	 * One instance is created on the first call and reused after that, so roleId, rank, rankType
	 * and visible keep their values from one opening to the next.
	 */
	private static RoleUI roleUI;
	public static RoleUI getRoleUI() {
		if(roleUI==null)roleUI= new RoleUI();
		return roleUI;
	}
	private RolePresenter presenter=new RolePresenter();
	private SlideGrop<AlienItem> slideGrop;
	private SlideRound<RoleHead> slideRound;
	private TextureButton leftButton, rightButton;
	private Group panelRight;
	private TextureActor nameActor;
	private GNumSprite lvNum, fightingNum;
	private int roleId = 0;
	private Array<AlienItem> alienItems = new Array<AlienItem>(5);
	private Array<GNumSprite> nums = new Array<GNumSprite>(4);
	private Array<SProgressActor> pros = new Array<SProgressActor>(4);
	private Array<TextureActor> skillIcons = new Array<TextureActor>(4);
	private Array<GTextActor> skillLvs = new Array<GTextActor>(4);
	private TouchButton goBattle;
	public BitmapFont bitmapFont;
	/**
	 * Set apart from actor visibility: it decides whether the battle button appears and whether
	 * the try-out and tutorial checks in initUI run.
	 */
	private boolean visible=true;
	
	/**
	 * Must run before the screen is built when a level is to be started, because goGame reads rank
	 * and rankType when the battle button is pressed.
	 */
	public void showGoBattle(int rank,int rankType){
		visible=true;
		this.rank=rank;
		this.rankType=rankType;
	}
	public void hideGBattle(){
		visible=false;
	}

	public void initUI() {
		initUI(GameData.getCurrentAlienId());
	}
	/**
	 * The try-out steps can replace id with alien 1 through tryAlien, so they run before
	 * presenter.init and the presenter starts from the final roleId. The bitmapFont is assigned
	 * here, and right() passes it to its text actors, so this should run before create.
	 */
	public void initUI(int id) {
		roleId=id;
		if(visible){
			switch(Teaching.getTryOut()){
			// In try-out step 1 on rank 2, a locked alien 1 is lent to the player and the step
			// advances whether it was locked or not.
			case 1:
				AlienData alien = GameData.getAlienData(1);
				if (rank == 2){
					if (!alien.isUnlock()) {
						tryAlien();
					}
					Teaching.nextTryOut();
				}
				break;
			// In step 3 on rank 4, the step only advances if alien 1 is already unlocked;
			// otherwise alien 1 is lent again and the step stays.
			case 3:
				alien = GameData.getAlienData(1);
				if (rank == 4) {
					if (alien.isUnlock()) {
						Teaching.nextTryOut();
					} else {
						tryAlien();
					}
				}
				break;
			}
		}
		bitmapFont = GameAssist.getBitmapFont1();
		addPresenters(presenter);
		presenter.init(this);
		if(visible){
			Teaching.getTeaching().checkTeach(1, 3);
			Teaching.getTeaching().checkTeach(4, 16);
		}
	}
	/**
	 * Saves alien 1 as the current alien and selects it here, so the screen opens on it.
	 */
	private void tryAlien() {
		GameData.setCurrentAlien(1);
		roleId = 1;
}
	@Override
	public void create() {
		// Clearing first lets the shared instance be rebuilt without doubling its children;
		// Util.pageAdd is balanced by Util.pageRemove in close.
		clear();
		Util.pageAdd();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		Image image = new Image(Tools.getImage(1));
		addActor(image);
		left();
		right();
		other();
		// Runs after left() has built slideGrop, so the list opens on roleId's item.
		slideGrop.setSelectedIndex(roleId);
	}

	private int rank;
	private int rankType;
	private void other(){
		goBattle=new TouchButton(Tools.getImage(262), Tools.getImage(263));
		goBattle.setPosition(580, 390);
		goBattle.setVisible(visible);
		GameAssist.addButtonParticle(goBattle);
		addActor(goBattle);
		
		goBattle.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
				// A locked alien skips the gift offer and goes straight to the unlock path in
				// checkRole.
				if(!isUnlock){
					checkRole();
				}else if(rank>=4&&GameData.firstBuy!=2&&GMessage.getMultiPag()!=0){
					ReceiveGroup.showGif(new Runnable() {
						@Override
						public void run() {
							addAction(Actions.delay(0.6f, Actions.run(new Runnable() {
								@Override
								public void run() {
									checkRole();
								}
							})));
						}
					}, PopUp.RoleUIChoiceGift()); 
				}else{
					checkRole();
				}
			}
		});
	}
	private void checkRole() {
		// On rank 2 in try-out step 2 with alien 1 still locked, a receive popup is queued, and
		// its callback starts the level instead of unlocking.
		if (rank == 2 && Teaching.getTryOut() == 2 && !GameData.getAlienData(1).isUnlock()) {
			ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
			receiveGroup.initUI();
			receiveGroup.addReceive(PopUp.TiYanDiJa(new Runnable() {
				@Override
				public void run() {
					goGame();
				}
			}));
			receiveGroup.start();
			GameStage.addToLayer(GameLayer.ui, receiveGroup);
		} else {
			boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
			if (isUnlock) {
				goGame();
			} else {
				// When PopUp.isA() is true, a locked alien only shows a tip and nothing is
				// unlocked.
				if(PopUp.isA()){
					GameAssist.tip(Tools.getImage(442));
				}else{
					// Only alien 1 can be bought directly, for 30000 gold. For example, with 45000
					// gold it unlocks, the gold display drops by 30000 and unlockRun updates its
					// list item; below 30000, or for any other alien, MainUI.ZhaoHuan gets
					// unlockRun to call.
					if(roleId==1&&GameData.getGold()>=30000){
						GameData.unlockAlien(roleId);
						WealthGroup.getWealthGroup().addGoldNum(-30000);
						unlockRun.run();
					}else{
						MainUI.ZhaoHuan(roleId, unlockRun);
					}
				}
			}
		}
	}
	/**
	 * Records the level in GameLogic and SelectInfo, builds the level's file name and loads
	 * GameScreen behind a LoadingGroup. A rankType of 1 saves the chapter as the simple chapter;
	 * any other value saves it as the elite chapter.
	 */
	private void goGame() {
		GameLogic.setRank(rank);
		GameLogic.setRankType(rankType);
		int chapter = SelectInfo.rankToChapter(rank);
		if (rankType == 1){
			SelectInfo.setSelectSimpleChapter(chapter);
		}else{
			SelectInfo.setSelectEliteChapter(chapter);
		}
		// The chapter and child indexes are turned into 1-based numbers for the file name. For
		// example, if rankToChapter gives 0 and rankToChild gives 2, act becomes "act_1_3.xml".
		chapter = chapter + 1;
		int child = SelectInfo.rankToChild(rank) + 1;
		GameScreen.act = "act_" + chapter + "_" + child + ".xml";
		GameData.writeFreeData();
		GMain.getGMain().loadToScreen(new GameScreen(), GTransitionFade.init(0f), new LoadingGroup());
		Gdx.app.error("GDX", "RoleUI.other().clicked()" + rank + " " + rankType + " " + GameScreen.act);
	}
	
	/**
	 * Head icon for the round slider, holding the alien index it stands for.
	 */
	public class RoleHead extends TextureActor {
		int id;

		public RoleHead() {
			super();
		}

		public RoleHead(TextureRegion region) {
			super(region);
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

	}

	/**
	 * Builds two linked pickers for aliens 0 to 4, a list of AlienItems and a round slider of
	 * heads, plus two arrow buttons that step the list. Selecting in either picker updates roleId,
	 * moves the other picker and asks the presenter to reload the view.
	 */
	private void left() {
		slideGrop = new SlideGrop<AlienItem>();
		slideGrop.initUI();
		alienItems.clear();
		for (int i = 0; i < 5; i++) {
			AlienItem alienItem = new AlienItem();
			alienItem.initUI(i);
			alienItems.add(alienItem);
		}
		slideGrop.setPosition(16, 70);
		slideGrop.add(alienItems);
		Array<RoleHead> array = new Array<RoleHead>(5);
		for (int i = 0; i < 5; i++) {
			// Head images are taken in order from resource 264, so head i uses image i + 264.
			RoleHead actor = new RoleHead(Tools.getImage(i + 264));
			actor.id = i;
			array.add(actor);
		}
		slideRound = new SlideRound<RoleHead>(240, 80);
		slideRound.setSize(240, 80);
		slideRound.setPosition(45, 390);
		slideRound.add(array);
		slideRound.initUI();
		slideRound.setCallListener(new ClickCallListener<RoleHead>() {
			@Override
			public void clicked(RoleHead obj) {
				roleId = obj.id;
				MS.playButton();
				// The list selection is posted to run on the next frame, while the presenter
				// reload below runs at once.
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						slideGrop.setSelectedIndex(roleId, false);
					}
				});
				presenter.transform(roleId);
				Gdx.app.log("GDX_LOG", "RoleUI.left() slideRound() {...}.clicked()" + roleId);
			}
		});
		slideGrop.setCallListener(new ClickCallListener<AlienItem>() {
			@Override
			public void clicked(AlienItem obj) {
				roleId = obj.getId();
				// Keeps the head slider in step with the list so both show the same alien.
				slideRound.setIndex(roleId);
				presenter.transform(roleId);
				Gdx.app.log("GDX_LOG", "RoleUI.left() slideGrop() {...}.clicked()" + roleId);
			}
		});
		leftButton = new TextureButton(Tools.getImage(293), true, 1.1f);
		leftButton.setPosition(0, 250);
		rightButton = new TextureButton(Tools.getImage(294), true, 1.1f);
		rightButton.setPosition(297, 250);
		addActor(slideGrop);
		addActor(slideRound);
		addActor(leftButton);
		addActor(rightButton);
		leftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A repeated tap within the click listener's tap window is ignored, so quick
				// double taps step only once.
				if (getTapCount() > 1)
					return;
				// Arrow presses do nothing while slideRound.isClick() is true.
				if (!slideRound.isClick()){
					MS.playButton();
					slideGrop.goRight();
				}

			}
		});
		rightButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				if (!slideRound.isClick()){
					MS.playButton();
					slideGrop.goLeft();
				}

			}
		});
	}
	/**
	 * Builds the right panel: name, level and power numbers, four stat rows of number and bar,
	 * four skill icons with level labels, three upgrade buttons and a close button. The starting
	 * numbers and bar values set here are replaced by onShowView with the alien's data.
	 */
	private void right() {
		panelRight = new Group();
		panelRight.setSize(500, 340);
		panelRight.setPosition(335, 70);

		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(500, 340);
		panelRight.addActor(ninePatchActor);
		TextureActor titleBg = new TextureActor(Tools.getImage(269));
		titleBg.setName("titleBg");
		titleBg.setPosition(21, 15);
		panelRight.addActor(titleBg);
		// roleId is read while building, so the first name and skill icons match the alien
		// selected at that moment.
		nameActor = new TextureActor(Tools.getImage(A.getAlienNameResId(roleId)));
		nameActor.setPosition(240.5f, 32, Align.center);
		nameActor.setName("name");
		panelRight.addActor(nameActor);
		TextureActor lvBg = new TextureActor(Tools.getImage(249));
		lvBg.setPosition(20, 51);
		lvBg.setName("lvAndfBg");
		panelRight.addActor(lvBg);
		lvNum = GNumSprite.getNumSprite(Tools.getImage(250), "44/60", "/", -4, (byte) 0);
		lvNum.setName("lvNum");
		lvNum.setPosition(127, 65);
		panelRight.addActor(lvNum);
		fightingNum = GNumSprite.getNumSprite(Tools.getImage(251), 1234, -2, (byte) 0);
		fightingNum.setName("fightingNum");
		fightingNum.setPosition(384, 65);
		panelRight.addActor(fightingNum);
		NinePatchActor patchSmal = GameAssist.creatNinePatchSmal(435, 130);
		patchSmal.setPosition(30, 94);
		patchSmal.setName("shadowPatch");
		panelRight.addActor(patchSmal);
		TextureActor textureActor = new TextureActor(Tools.getImage(252));
		textureActor.setPosition(43, 108);
		textureActor.setName("leftActor");
		panelRight.addActor(textureActor);
		TextureActor lineActor = new TextureActor(Tools.getImage(222));
		lineActor.setName("line");
		lineActor.setPosition(240, 224, Align.center);
		panelRight.addActor(lineActor);
		nums.clear();
		pros.clear();
		skillIcons.clear();
		skillLvs.clear();
		// Row i gives AttriEnum i its number and bar, and skill slot i its icon and label. Rows
		// are 26 pixels apart, so row 2 puts the number at y 167 and the bar at y 162.
		for (int i = 0; i < 4; i++) {
			AttriEnum attriEnum = AttriEnum.get(i);
			GNumSprite gNumSprite = GNumSprite.getNumSprite(Tools.getImage(185), 1234, "%", -3, (byte) 0);
			gNumSprite.setName(attriEnum.getAttriName() + "num");
			gNumSprite.setPosition(120, i * 26 + 115);
			nums.add(gNumSprite);
			panelRight.addActor(gNumSprite);

			SProgressActor sProgressActor = new SProgressActor(Tools.getImage(255), Tools.getImage(254));
			sProgressActor.setPosition(160, i * 26 + 110);
			sProgressActor.setScaleX(1 - i * 0.1f);
			sProgressActor.setValue(50, 100);
			sProgressActor.setName(attriEnum.getAttriName() + "progress");
			pros.add(sProgressActor);
			panelRight.addActor(sProgressActor);

			TextureActor icon = new TextureActor(Tools.getImage(A.getSkillResId(roleId, i)));
			icon.setName("skillIcon" + i);
			icon.setPosition(i * 65 + 68, 263, Align.center);
			skillIcons.add(icon);
			panelRight.addActor(icon);

			GTextActor gTextActor = new GTextActor(bitmapFont);
			gTextActor.setColor(Color.WHITE);
			gTextActor.setAlignment(Align.center);
			gTextActor.setText("1级");
			gTextActor.setSize(50, 18);
			gTextActor.setName("skill txt " + i);
			gTextActor.setPosition(i * 66 + 42, 290);
			skillLvs.add(gTextActor);
			panelRight.addActor(gTextActor);
		}
		TouchButton upButton = new TouchButton(Tools.getImage(260), Tools.getImage(261));
		upButton.setName("升级");
		upButton.setPosition(330, 109);
		panelRight.addActor(upButton);

		TouchButton oneUpButton = new TouchButton(Tools.getImage(258), Tools.getImage(259));
		oneUpButton.setName("一键升级");
		oneUpButton.setPosition(330, 154);
		panelRight.addActor(oneUpButton);
		GameAssist.addButtonParticle(21, oneUpButton);
		
		GTextActor gTextActor = new GTextActor(bitmapFont, "(花费10元)",true);
		gTextActor.setPosition(353, 200,Align.center);
		gTextActor.setColor(Color.WHITE);
		gTextActor.setName("提示文字");
		gTextActor.setScale(0.8f);
		gTextActor.setSize(90, 20);
		panelRight.addActor(gTextActor);

		TouchButton skillUpButton = new TouchButton(Tools.getImage(256), Tools.getImage(257));
		skillUpButton.setName("技能升级");
		skillUpButton.setPosition(330, 239);
		panelRight.addActor(skillUpButton);
		
		// Each upgrade button ignores repeated taps and passes the current roleId to the matching
		// presenter call.
		upButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()>1)return;
				MS.playButton();
				presenter.up(roleId);
			}
		});
		oneUpButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()>1)return;
				MS.playButton();
				presenter.oneKeyUp(roleId);
			}
		});
		skillUpButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()>1)return;
				MS.playButton();
				presenter.skillUp(roleId);
			}
		});
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(440, 15);
		panelRight.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close();
			}
		});
		
		addActor(panelRight);
	}
	
	
	@Override
	public void close(){
		Util.pageRemove();
		remove();
		super.close();
		
	}
	/**
	 * Builds a listener that tints the touched actor opaque cyan on press, then opaque red on
	 * release before running runnable. touchDown returns true so that scene2d sends the matching
	 * touchUp. The runnable runs even when the pointer is released outside the actor.
	 */
	public static InputListener getListener(final Runnable runnable) {
		InputListener listener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				event.getListenerActor().setColor(new Color(0x00ffffff));
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				event.getListenerActor().setColor(new Color(0xff0000ff));
				runnable.run();
			}
		};
		return listener;
	}
	/**
	 * Each row has one entry per alien index 0 to 4, in the stat order hp, attack, defence, crit
	 * used by value().
	 */
	private final int[] hpMax={24732,27615,32028,37088,40736};
	private final int[] atackMax={2863,3182,3633,4207,4592};
	private final int[] defMax={499,564,692,821,947};
	private final int[] critMax={26,26,28,28,32};
	private final int[][] max={hpMax,atackMax,defMax,critMax};
	@Override
	public void onShowView(AlienData data) {
		GameData.setCurrentAlien(roleId);
		Gdx.app.log("GDX_LOG", "RoleUI.onShowView()..................................");
		lvNum.setNum(data.getLevel() + "/60");
		fightingNum.setNum(data.getFighting());
		nameActor.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
		nameActor.setPosition(240.5f, 35, Align.center);
		ObjectMap<Integer, SkillData> skills = data.getSkills();
		for (int i = 0; i < 4; i++) {
			int value = value(data, i);
			int alienMax = max[i][roleId];
			// Index 3 is the common reference for every alien in this row.
			int maxValue=max[i][3];
			float scaleX=alienMax*1.0f/maxValue;
			GNumSprite gNumSprite = nums.get(i);
			if (i == 3) {
				gNumSprite.setNum(value + "%");
			} else {
				gNumSprite.setNum(value);
			}
			
			SProgressActor progressActor = pros.get(i);
			
			// The crit bar is drawn at half its scale. For alien 0 that is 26 / 28 / 2, about
			// 0.46.
			if(i==3){
				scaleX=scaleX/2;
			}
			progressActor.setScaleX(scaleX);
			progressActor.setValue(value, alienMax);
			TextureActor textureActor = skillIcons.get(i);
			textureActor.setRegion(Tools.getImage(A.getSkillResId(roleId, i)));
			// Skill keys start at 1, so slot i reads skill i + 1. Each of the four keys has to be
			// in the map, because getLevel is called on the result.
			SkillData skillData = skills.get(i + 1);
			GTextActor textActor = skillLvs.get(i);
			textActor.setText(skillData.getLevel() + "级");
		}
	}

	/**
	 * Maps a stat row index to the alien's stat; any index outside 0 to 3 gives 0.
	 */
	private int value(AlienData data, int id) {
		int value = 0;
		switch (id) {
		case 0:
			value = data.getHp();
			break;
		case 1:
			value = data.getAttack();
			break;
		case 2:
			value = data.getDefence();
			break;
		case 3:
			value = data.getCrit();
			break;
		}
		return value;
	}

	@Override
	public void visible(boolean isVisible) {
		setVisible(isVisible);
	}
	@Override
	protected void refresh() {
		presenter.transform(roleId);
	}
	@Override
	public void show() {
		setVisible(true);
		refresh();
	}

	private final String UP="级";
	/**
	 * Runs after an alien is unlocked. roleId indexes the five list items, so it must be in the
	 * range 0 to 4.
	 */
	private Runnable unlockRun=new Runnable() {
		@Override
		public void run() {
			alienItems.get(roleId).unlock();
			Gdx.app.log("GDX_LOG", "RoleUI.unlockRun.run()" + roleId);
		}
	};
    
}

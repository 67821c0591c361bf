/*
 * Runs the role screen, a singleton group. On the left, a paged list of five alien items is kept
 * in step with a ring of five head icons. On the right, a panel shows the level, fighting power,
 * four attribute bars and four skill icons for the selected roleId. Callers set goBattleVisible
 * with showGoBattle or hideGBattle, then call initUI, which may switch to a try-out alien and
 * registers RolePresenter; create builds the actors. Selection changes and upgrade buttons pass
 * roleId to the presenter, and onShowView, the Contract.IRoleView callback, refills the panel from
 * an AlienData. The goBattle button starts the level held in rank and rankType, or leads to
 * unlocking the alien first.
 */
package com.ralmenix.gameLogic.ui;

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
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.gameLogic.scene.GameScreen;
import com.ralmenix.gameLogic.ui.components.AlienItem;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.gameLogic.ui.components.SlideRound;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.gameLogic.ui.mvp.Contract;
import com.ralmenix.gameLogic.ui.mvp.RolePresenter;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

/**
 * Singleton reused each time the role screen opens, so fields such as roleId, goBattleVisible,
 * rank and rankType keep their values from the last use unless reset.
 */
public class RoleUI extends UIGroup implements Contract.IRoleView {
	private RolePresenter presenter = new RolePresenter();
	/**
	 * Created on the first getRoleUI call and never replaced.
	 */
	private static RoleUI roleUI;
	public BitmapFont bitmapFont;
	private SlideGrop<AlienItem> slideGrop;
	private TextureButton leftButton, rightButton;
	private Group panelRight;
	private GNumSprite lvNum, fightingNum;
	private TextureActor nameActor;

	/**
	 * Index 0 to 4, shared by every listener, unlockRun and onShowView. It indexes alienItems, the
	 * head ids and the columns of the max tables.
	 */
	private int roleId = 0;
	private SlideRound<RoleHead> slideRound;
	private TouchButton goBattle;
	private Array<AlienItem> alienItems = new Array<AlienItem>(5);
	/**
	 * The four arrays below are filled in right() in attribute order 0 to 3, the same order
	 * value() and the rows of max use. onShowView reads them by that index.
	 */
	private Array<GNumSprite> nums = new Array<GNumSprite>(4);
	private Array<SProgressActor> pros = new Array<SProgressActor>(4);
	private Array<TextureActor> skillIcons = new Array<TextureActor>(4);
	private Array<GTextActor> skillLvs = new Array<GTextActor>(4);
	private boolean goBattleVisible = true;
	/**
	 * Set only by showGoBattle. Read by the try-out check in initUI, by checkRole and by goGame to
	 * pick the level.
	 */
	private int rank, rankType;

	private RoleUI() {
	}

	public static RoleUI getRoleUI() {
		if (roleUI == null) {
			roleUI = new RoleUI();
		}
		return roleUI;
	}

	/**
	 * Call this or hideGBattle before initUI and create: the goBattleVisible flag decides both the
	 * try-out handling in initUI and whether goBattle is shown when it is built.
	 */
	public void showGoBattle(int rank, int rankType) {
		this.goBattleVisible = true;
		this.rank = rank;
		this.rankType = rankType;
	}

	public void hideGBattle() {
		this.goBattleVisible = false;
	}

	public void initUI() {
		initUI(GameData.getCurrentAlienId());
	}

	/**
	 * With goBattleVisible set, the tutorial try-out step changes the selection. At step 1 on rank
	 * 2, alien 1 is made current if it is locked, and the step always advances. At step 3 on rank
	 * 4, the step advances only if alien 1 is already unlocked; otherwise alien 1 is forced and
	 * the step stays, so this repeats on the next open.
	 */
	public void initUI(int roleId) {
		this.roleId = roleId;
		if (goBattleVisible) {
			switch (Teaching.getTryOut()) {
			case 1:
				AlienData tryAlien = GameData.getAlienData(1);
				if (rank == 2) {
					if (!tryAlien.isUnlock())
						tryAlien();
					Teaching.nextTryOut();
				}
				break;
			case 3:
				tryAlien = GameData.getAlienData(1);
				if (rank == 4) {
					if (tryAlien.isUnlock())
						Teaching.nextTryOut();
					else
						tryAlien();
				}
				break;
			}
		}

		// right() builds its GTextActors from this font, so it has to be assigned before create
		// runs.
		bitmapFont = GameAssist.getBitmapFont1();
		addPresenters(presenter);
		presenter.init(this);
		if (goBattleVisible) {
			Teaching.getTeaching().checkTeach(1, 3);
			Teaching.getTeaching().checkTeach(4, 16);
		}
	}

	/**
	 * Overrides both the stored current alien and the roleId that initUI was given.
	 */
	private void tryAlien() {
		GameData.setCurrentAlien(1);
		roleId = 1;
	}

	@Override
	public void create() {
		// The singleton is rebuilt on each create, so the old children are removed first.
		clear();
		Util.pageAdd();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);

		Image image = new Image(Tools.getImage(572));
		addActor(image);

		// left() must run before the setSelectedIndex call below because it creates slideGrop.
		// right() reads roleId for the name and skill icons, so roleId must be settled by now.
		left();
		right();

		other();

		slideGrop.setSelectedIndex(roleId);

	}

	private void other() {
		goBattle = new TouchButton(Tools.getImage(260), Tools.getImage(261));
		goBattle.setPosition(580, 390);
		goBattle.setVisible(goBattleVisible);
		GameAssist.addButtonParticle(goBattle);
		addActor(goBattle);
		// A locked alien goes straight to checkRole. For an unlocked one, the gift popup is shown
		// first only when GMessage.getMultiPag() is non-zero and GameData.delayTime is 0. Its
		// runnable schedules checkRole 0.6 seconds later on this group.
		goBattle.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
				if (!isUnlock) {
					checkRole();
				} else {
					if (GMessage.getMultiPag() != 0
							&& GameData.delayTime == 0) {
						ReceiveGroup.showGif(new Runnable() {
							@Override
							public void run() {
								addAction(Actions.delay(0.6f,
										Actions.run(new Runnable() {
											@Override
											public void run() {
												checkRole();
											}
										})));
							}
						}, PopUp.RoleUIChoiceGift());
					} else {
						checkRole();
					}
				}
			}
		});
	}

	private void checkRole() {
		// Tutorial case: on rank 2, at try-out step 2, with alien 1 still locked, a receive popup
		// is shown instead. Its runnable starts the game whatever roleId is selected.
		if (this.rank == 2
				&& Teaching.getTryOut() == 2
				&& !GameData.getAlienData(1).isUnlock()) {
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
				// A locked alien either gets a tip image when PopUp.isA() is true, or is bought or
				// summoned. Both unlock paths end in unlockRun.
				if (PopUp.isA()) {
					GameAssist.tip(Tools.getImage(440));
				} else {
					// Only alien 1 can be bought straight for 30000 gold. The same amount is taken
					// off the wealth and saved, and unlockRun updates the list item.
					if (roleId == 1 && GameData.getGold() >= 30000) {
						GameData.unlockAlien(roleId);
						WealthGroup.getWealthGroup().addGoldNum(-30000);
						GameData.writeWealth();
						unlockRun.run();
					} else {
						MainUI.ZhaoHuan(roleId, unlockRun);
					}
				}
			}
		}
	}

	/**
	 * Stores rank and rankType for the game, records the chapter as simple when rankType is 1 and
	 * elite otherwise, then names the act file. Both chapter and child are raised by one first: a
	 * chapter of 0 and a child of 2 give act_1_3.xml. Free data is written before loading switches
	 * to a fresh GameScreen.
	 */
	private void goGame() {
		GameLogic.setRank(rank);
		GameLogic.setRankType(rankType);
		int chapter = SelectInfo.rankToChapter(rank);
		if (rankType == 1) {
			SelectInfo.setSelectSimpleChapter(chapter);
		} else {
			SelectInfo.setSelectEliteChapter(chapter);
		}
		chapter++;
		int child = SelectInfo.rankToChild(rank) + 1;
		GameScreen.act = "act_" + chapter + "_" + child + ".xml";
		GameData.writeFreeData();
		GMain.getGMain().loadToScreen(new GameScreen(),
				GTransitionFade.init(0), new LoadingGroup());
		Gdx.app.error("GDX", "RoleUI.other().clicked()" + rank + " " + rankType
				+ " " + GameScreen.act);
	}

	private void left() {
		
		slideGrop = new SlideGrop<AlienItem>();
		slideGrop.initUI();
		// alienItems is a field that outlives rebuilds; clearing keeps it at exactly five items,
		// so roleId maps to the right one.
		alienItems.clear(); 

		// Each item gets its own index as its id, which is what the click listener copies back
		// into roleId.
		for (int i = 0; i < 5; i++) {
			AlienItem alienItem = new AlienItem();
			alienItem.initUI(i);
			alienItems.add(alienItem);
		}

		slideGrop.setPosition(16, 70);
		slideGrop.add(alienItems);

		Array<RoleHead> array = new Array<RoleHead>(5);
		for (int i = 0; i < 5; i++) {
			// Head images use consecutive ids 262 to 266 for aliens 0 to 4.
			RoleHead actor = new RoleHead(Tools.getImage(i + 262));
			actor.setId(i);
			array.add(actor);
		}

		slideRound = new SlideRound<RoleHead>(240, 80);
		slideRound.setSize(240, 80);
		slideRound.setPosition(45, 390);
		slideRound.add(array);
		slideRound.initUI();
		slideRound.setCallListener(new ClickCallListener<RoleHead>() {
			public void clicked(RoleHead obj) {
				roleId = obj.getId();
				MS.playButton();
				// The ring click posts the list change to run on the next frame. The presenter
				// call below runs at once with the new roleId.
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						slideGrop.setSelectedIndex(roleId, false);
					}
				});
				presenter.transform(roleId);
				Gdx.app.log("GDX_LOG", "RoleUI.left() slideRound() {...}.clicked()" + roleId);
			};
		});
		slideGrop.setCallListener(new ClickCallListener<AlienItem>() {
			public void clicked(AlienItem obj) {
				roleId = obj.getId();
				// A list click moves the ring to the same index, so both controls always show one
				// roleId.
				slideRound.setIndex(roleId);
				presenter.transform(roleId);
				Gdx.app.log("GDX_LOG", "RoleUI.left() slideGrop() {...}.clicked()" + roleId);
			};
		});

		leftButton = new TextureButton(Tools.getImage(291), true, 1.1f);
		leftButton.setPosition(0, 250);

		rightButton = new TextureButton(Tools.getImage(292), true, 1.1f);
		rightButton.setPosition(297, 250);

		addActor(slideGrop);
		addActor(slideRound);
		addActor(leftButton);
		addActor(rightButton);

		// The left arrow calls goRight and the right arrow calls goLeft, as coded. Both arrows
		// ignore repeated taps and any tap while slideRound.isClick() is true.
		leftButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1 && !slideRound.isClick()) {
					MS.playButton();
					slideGrop.goRight();
				}
			};
		});
		rightButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1 && !slideRound.isClick()) {
					MS.playButton();
					slideGrop.goLeft();
				}
			};
		});
	}

	private void right() {
		panelRight = new Group();
		panelRight.setSize(500, 340);
		panelRight.setPosition(335, 70);
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(500, 340);
		panelRight.addActor(ninePatchActor);

		TextureActor titleBg = new TextureActor(Tools.getImage(267));
		titleBg.setName("titleBg");
		titleBg.setPosition(21, 15);
		panelRight.addActor(titleBg);

		nameActor = new TextureActor(Tools.getImage(A
				.getAlienNameResId(roleId)));
		nameActor.setPosition(240.5f, 32, Align.center);
		nameActor.setName("name");
		panelRight.addActor(nameActor);

		TextureActor lvBg = new TextureActor(Tools.getImage(247));
		lvBg.setPosition(20, 51);
		lvBg.setName("lvAndfBg");
		panelRight.addActor(lvBg);

		lvNum = GNumSprite.getNumSprite(Tools.getImage(248), "44/60", "/", -4,
				(byte) 0);
		lvNum.setName("lvNum");
		lvNum.setPosition(127, 65);
		panelRight.addActor(lvNum);

		fightingNum = GNumSprite.getNumSprite(Tools.getImage(249), 1234, -2,
				(byte) 0);
		fightingNum.setName("fightingNum");
		fightingNum.setPosition(384, 65);
		panelRight.addActor(fightingNum);

		NinePatchActor shadowPatch = GameAssist.creatNinePatchSmal(435, 130);
		shadowPatch.setPosition(30, 94);
		shadowPatch.setName("shadowPatch");
		panelRight.addActor(shadowPatch);

		TextureActor leftActor = new TextureActor(Tools.getImage(250));
		leftActor.setPosition(43, 108);
		leftActor.setName("leftActor");
		panelRight.addActor(leftActor);

		TextureActor line = new TextureActor(Tools.getImage(220));
		line.setName("line");
		line.setPosition(240, 224, Align.center);
		panelRight.addActor(line);

		// The arrays are fields, so they are cleared before the loop adds four fresh entries.
		// Without this, a second create would leave stale actors at indices 0 to 3.
		nums.clear();
		pros.clear();
		skillIcons.clear();
		skillLvs.clear();

		// One row per attribute, 26 pixels apart: a number, a bar, then a skill icon and a level
		// label.
		for (int i = 0; i < 4; i++) {
			AttriEnum attriEnum = AttriEnum.get(i);

			GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(183),
					1234, "%", -3, (byte) 0);
			numSprite.setName(attriEnum.getAttriName() + "num");

			numSprite.setPosition(120, i * 26 + 115);
			nums.add(numSprite);
			panelRight.addActor(numSprite);

			SProgressActor progressActor = new SProgressActor(
					Tools.getImage(253), Tools.getImage(252));
			progressActor.setPosition(160, i * 26 + 110);
			// The starting widths are 1.0, 0.9, 0.8 and 0.7. onShowView replaces them with scales
			// computed from the max tables.
			progressActor.setScaleX(1 - 0.1f * i);
			progressActor.setValue(50, 100);
			progressActor.setName(attriEnum.getAttriName() + "progress");
			pros.add(progressActor);
			panelRight.addActor(progressActor);

			TextureActor textureActor = new TextureActor(Tools
					.getImage(A.getSkillResId(roleId, i)));
			textureActor.setName("skillIcon" + i);
			textureActor.setPosition(i * 65 + 68, 263, Align.center);
			skillIcons.add(textureActor);
			panelRight.addActor(textureActor);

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

		TouchButton upButton = new TouchButton(Tools.getImage(258),
				Tools.getImage(259));
		upButton.setName("升级");
		upButton.setPosition(330, 109);
		panelRight.addActor(upButton);

		TouchButton oneUpButton = new TouchButton(Tools.getImage(256),
				Tools.getImage(257));
		oneUpButton.setName("一键升级");
		oneUpButton.setPosition(330, 154);
		panelRight.addActor(oneUpButton);
		GameAssist.addButtonParticle(21, oneUpButton);

		GTextActor tip = new GTextActor(bitmapFont, "(花费10元)", true);
		tip.setPosition(353, 200, Align.center);
		tip.setColor(Color.WHITE);
		tip.setName("提示文字");
		tip.setScale(0.8f);
		tip.setSize(90, 20);
		panelRight.addActor(tip);

		TouchButton skillUpButton = new TouchButton(Tools.getImage(254),
				Tools.getImage(255));
		skillUpButton.setName("技能升级");
		skillUpButton.setPosition(330, 239);
		panelRight.addActor(skillUpButton);

		// The three upgrade buttons only forward the current roleId to the presenter, ignoring
		// repeated taps; any change shown afterwards comes back through onShowView.
		upButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					presenter.up(roleId);
				}
			}
		});
		oneUpButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					presenter.oneKeyUp(roleId);
				}
			};
		});
		skillUpButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					presenter.skillUp(roleId);
				}
			};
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
	public void close() {
		// Undoes the Util.pageAdd made in create, detaches the group from its parent, then lets
		// UIGroup finish closing.
		Util.pageRemove();
		remove();
		super.close();
	}

	/**
	 * Builds a listener that sets a fixed colour on the touched actor on touchDown and another on
	 * touchUp. touchDown returns true so that touchUp is delivered, and the runnable then runs on
	 * each touchUp.
	 */
	public static InputListener getListener(final Runnable runnable) {
		return new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				event.getListenerActor().setColor(new Color(0x00ffffff));
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				event.getListenerActor().setColor(new Color(0xff0000ff));
				runnable.run();
			}
		};
	}

	@Override
	public void onShowView(AlienData alienData) {
		// Showing an alien also saves it as the current alien, so browsing the list changes the
		// saved selection.
		GameData.setCurrentAlien(roleId);
		Gdx.app.log("GDX_LOG",
				"RoleUI.onShowView()..................................");
		lvNum.setNum(alienData.getLevel() + "/60");
		fightingNum.setNum(alienData.getFighting());

		nameActor.setRegion(Tools.getImage(A
				.getAlienNameResId(roleId)));
		nameActor.setPosition(240.5f, 35, Align.center);

		ObjectMap<Integer, SkillData> map = alienData.getSkills();

		for (int i = 0; i < 4; i++) {
			int value = value(alienData, i);

			// Bar scale is this alien's maximum divided by the column 3 maximum. For hp with
			// roleId 0 that is 24732 / 37088, about 0.67. Column 4 exceeds 1; for hp it is 40736 /
			// 37088, about 1.10.
			int alienMax = max[i][roleId];
			int maxValue = max[i][3];

			float scaleX = (alienMax * 1.0f) / maxValue;

			GNumSprite numSprite = nums.get(i);
			// Crit shows a percent sign and its bar is halved. For roleId 4 that is 32 / 28 / 2,
			// about 0.57.
			if (i == 3) {
				numSprite.setNum(value + "%");
				scaleX /= 2;
			} else {
				numSprite.setNum(value);
			}

			SProgressActor progressActor = pros.get(i);
			progressActor.setScaleX(scaleX);
			// The fill is measured against this alien's own maximum, not the column 3 reference
			// used for the width.
			progressActor.setValue(value, alienMax);

			skillIcons.get(i).setRegion(
					Tools.getImage(A.getSkillResId(roleId, i)));
			// Skills are keyed 1 to 4, one above the loop index. A missing key gives null, and
			// getLevel then throws a NullPointerException.
			SkillData data = map.get(i + 1);
			skillLvs.get(i).setText(data.getLevel() + "级");
		}
	}

	/**
	 * Maps attribute index 0 to 3 onto hp, attack, defence and crit. Any other id returns 0.
	 */
	private int value(AlienData alienData, int id) {
		int value = 0;
		switch (id) {
		case 0:
			value = alienData.getHp();
			break;
		case 1:
			value = alienData.getAttack();
			break;
		case 2:
			value = alienData.getDefence();
			break;
		case 3:
			value = alienData.getCrit();
			break;
		}
		return value;
	}

	/**
	 * Head icon in the ring that carries its alien index. The ring listener reads it back as
	 * roleId.
	 */
	public class RoleHead extends TextureActor {
		int id;

		public RoleHead() {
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

	@Override
	public void visible(boolean visible) {
		setVisible(visible);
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

	/**
	 * Each table has one column per alien, 0 to 4, giving the top value that bar widths and fills
	 * are scaled from.
	 */
	private final int[] hpMax = { 24732, 27615, 32028, 37088, 40736 },
			atackMax = { 2863, 3182, 3633, 4207, 4592 },
			defMax = { 499, 564, 692, 821, 947 },
			critMax = { 26, 26, 28, 28, 32 };
	/**
	 * Rows follow the attribute order of value(): hp, attack, defence, crit.
	 */
	private final int[][] max = { hpMax, atackMax, defMax, critMax };

	private final String UP = "级";

	/**
	 * Reads roleId when it runs, not when it was created, so it unlocks whichever item is selected
	 * at that moment.
	 */
	private Runnable unlockRun = new Runnable() {
		@Override
		public void run() {
			alienItems.get(roleId).unlock();
			Gdx.app.log("GDX_LOG", "RoleUI.unlockRun.run()" + roleId);
		}
	};
}

/*
 * Builds the game's main screen as one shared instance. initUI clears and rebuilds it in a fixed
 * order: the attribute rows on the left, then a sliding carousel of five alien items on the right,
 * then the bottom and top buttons, then the side buttons, and finally refresh. Picking an alien in
 * the carousel stores roleId, records it in GameData as the current alien, re-animates the left
 * rows with that alien's stats and slides the right panel in. Buttons open other screens on stage
 * layers and pass endRun or endLeftRun so this screen updates when they close. Showing or hiding
 * the screen toggles exit handling and tutorial checks.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.AttriEnum;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.sg.solnoNia.scene.GameAssist;
import com.sg.solnoNia.ui.components.AlienItem;
import com.sg.solnoNia.ui.components.GifBottom;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.tools.ActiveGiftsData;
import com.ralmenix.tools.Util;

/**
 * 游戏主界面
 */
public class MainUI extends UIGroup {

	private TextureButton leftButton;
	private TextureButton rightButton;
	private TextureActor roleName;

	/**
	 * Filled in index order 0..4 by initRight. refresh and roleRefresh walk all five entries, and
	 * unlockRun indexes this list directly by roleId.
	 */
	private Array<AlienItem> alienItems = new Array<AlienItem>(5);
	private Array<AttriItem> attriItems = new Array<MainUI.AttriItem>(4);

	private SlideGrop<AlienItem> slideGrop;
	private Group rightRole;
	/**
	 * Vertical slots for the side column of buttons at x 810. initOtherButton moves its local idx
	 * through these slots.
	 */
	private final int[] rightPY = { 105, 175, 250 };

	private int roleId;

	/**
	 * Base offsets for the left attribute rows. Row i rests at y = i*51 + MY and slides in to x =
	 * i*19 + MX.
	 */
	private final int MX = 62, MY = 105;

	/**
	 * Created on the first getMainUI call and reused afterwards.
	 */
	private static MainUI mainUI;

	private MainUI() {
	}

	public int getRoleId() {
		return roleId;
	}

	/**
	 * True only for role ids 2, 3 and 4. For example, id 1 returns false.
	 */
	public boolean isUnlockMan() {
		return getRoleId() == 2 || getRoleId() == 3 || getRoleId() == 4;
	}

	private SelectRankUI rankUI;

	/**
	 * The lists are emptied and clear() removes the old actors, so calling initUI again does not
	 * pile up rows or items. refresh must run last because it reads slideGrop and alienItems,
	 * which initRight creates.
	 */
	public void initUI(SelectRankUI selectRankUI) {
		rankUI = selectRankUI;
		alienItems.clear();
		attriItems.clear();
		clear();
		initLeft();
		initRight();
		initBotton();
		initGift();
		initOtherButton();
		refresh();

	}

	private void initOtherButton() {
		TextureButton moreGame = new TextureButton(Tools.getImage(313), 1.1f);
		moreGame.setPosition(40, 190, Align.center);
		// Visibility comes from PopUp.isA(). The button is added to the screen only for the two
		// listed channel names, so on other channels it is built but never shown.
		moreGame.setVisible(PopUp.isA());
		 if (GMessage.channalName().equals("cmcc")
		 || GMessage.channalName().equals("ctcc")) {
			addActor(moreGame);
		}
		moreGame.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The check getTapCount() <= 1 ignores the second and later clicks of a quick
				// multi-click, so a double tap triggers the action only once. Every button
				// listener here uses the same guard.
				if (getTapCount() <= 1) {
					GMessage.moreGame();

				}
			}
		});

		TextureButton exitGame = new TextureButton(Tools.getImage(314), 1.1f);
		exitGame.setPosition(818, 40, Align.center);
		addActor(exitGame);
		exitGame.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					SetUp.exitGame();

				}
			}
		});

		// idx points at the next free slot in rightPY. The call button takes slot 0, at y 105.
		int idx = 0;

		TextureButton callPhone = new TextureButton(Tools.getImage(246), 1.1f);
		callPhone.setPosition(810, rightPY[idx], Align.center);
		addActor(callPhone);
		callPhone.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					CallPhone callPhone = CallPhone.getCallPhone();
					callPhone.initUI();
					GameStage.addToLayer(GameLayer.top, callPhone);
				}
			}
		});

		idx++;
		TextureButton duihuangma = new TextureButton(Tools.getImage(180), 1.1f);
		duihuangma.setPosition(810, 175, Align.center);
		addActor(duihuangma);
		duihuangma.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					// Opens the platform text-input dialog. Entered text goes to
					// ActiveGiftsData.getActiveGifts, and cancelling shows a short toast instead.
					Gdx.input.getTextInput(new Input.TextInputListener() {

						@Override
						public void input(String text) {
							ActiveGiftsData.getActiveGifts(text);
						}

						@Override
						public void canceled() {
							GMessage.toast("取消兑换", 1);
						}
					}, "兑换码", null, "请输入兑换码");
				}
			}
		});
		// When the button is visible, it moves to rightPY[1] (y 175, the same as its first
		// position) and idx moves on to slot 2.
		if (duihuangma.isVisible()) {
			duihuangma.setPosition(810, rightPY[idx], Align.center);
			idx++;
		}
	}

	private void initLeft() {
		// For i from 0 to 3 this requests AttriEnum.get(-1) through get(2). Each row is named
		// after its attribute and also kept in attriItems for later updates.
		for (int i = 0; i < 4; i++) {
			AttriEnum attriEnum = AttriEnum.get(i - 1);

			AttriItem attriItem = new AttriItem(attriEnum);
			attriItem.setName(attriEnum.getAttriName());
			addActor(attriItem);
			attriItems.add(attriItem);
		}
	}

	/**
	 * Each row first jumps off-screen to the left, then slides in two stages. For row 2 it starts
	 * at (-56, 207), moves with pow2In to x 100 over 0.31 s, then eases with damp2 to x 120 over
	 * 0.81 s. clearActions stops any earlier slide from competing with the new one.
	 */
	private void initLeftIn(final int id) {
		AlienData alienData = GameData.getAlienData(id);
		for (int i = 0; i < 4; i++) {
			AttriItem attriItem = attriItems.get(i);
			attriItem.setPosition((i * 3) - MX, i * 51 + MY);
			attriItem.clearActions();

			int num = attriToNum(attriItem.attriEnum, alienData);
			attriItem.setNum(num);

			float x = i * 19 + MX, y = i * 51 + MY;
			Action start = CustomActions.goTo(x, y, 0.3f + i * 0.01f, Interpolation.pow2In);
			Action end = CustomActions.goTo(x + 20, y, 0.8f + i * 0.01f, CustomActions.damp2);
			attriItem.addAction(Actions.sequence(start, end));
		}
	}

	/**
	 * Updates the numbers for the current roleId with no animation. endLeftRun calls it after the
	 * experience screen closes.
	 */
	private void changeLeft() {
		AlienData alienData = GameData.getAlienData(roleId);
		for (int i = 0; i < 4; i++) {
			AttriItem attriItem = attriItems.get(i);
			int num = attriToNum(attriItem.attriEnum, alienData);
			attriItem.setNum(num);
		}
	}

	/**
	 * The panel starts at x 800, the same point actionRight resets to, so it slides in each time
	 * an alien is picked. roleName begins with the GameData current alien.
	 */
	private void initRight() {
		int id = GameData.getCurrentAlienId();
		rightRole = new Group();
		rightRole.setSize(300, 370);
		rightRole.setPosition(800, 35);

		addActor(rightRole);

		roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(id)));
		roleName.setPosition(300 / 2, 340, Align.center);

		slideGrop = new SlideGrop<AlienItem>();
		slideGrop.initUI();
		slideGrop.setY(30);

		for (int i = 0; i < 5; i++) {

			AlienItem alienItem = new AlienItem();
			alienItem.initUI(i);
			alienItems.add(alienItem);
		}
		slideGrop.add(alienItems);
		slideGrop.setCallListener(new ClickCallListener<AlienItem>() {
			@Override
			public void clicked(AlienItem obj) {
				Gdx.app.log("GDX_LOG", "MainUI.initRight().new ClickCallListener() {...}.clicked()" + obj.getId());
				// The carousel click is the only place roleId changes. It also persists the choice
				// through GameData.setCurrentAlien before the stats and name are updated.
				roleId = obj.getId();
				GameData.setCurrentAlien(roleId);
				initLeftIn(roleId);

				roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
				// Re-centred after the texture swap, because Align.center placement depends on the
				// actor's current size.
				roleName.setPosition(300 / 2, 340, Align.center);

				actionRight();
			}
		});

		leftButton = new TextureButton(Tools.getImage(293), true, 1.1f);
		leftButton.setPosition(0, 255);

		rightButton = new TextureButton(Tools.getImage(294), true, 1.1f);
		rightButton.setPosition(264, 255);

		rightRole.addActor(slideGrop);
		rightRole.addActor(leftButton);
		rightRole.addActor(rightButton);
		rightRole.addActor(roleName);

		// The left arrow calls slideGrop.goRight and the right arrow calls goLeft.
		leftButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					slideGrop.goRight();
				}
			}
		});
		rightButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					slideGrop.goLeft();
				}
			}
		});
	}

	/**
	 * Resets the panel to x 800 and then slides it in. It moves with pow2In to x 520 over 0.2 s,
	 * then with damp1 to x 540 over 0.6 s. clearActions lets a new pick restart the slide cleanly.
	 */
	private void actionRight() {
		rightRole.clearActions();
		rightRole.setPosition(800, 35);
		Action start = CustomActions.goTo(520, 35, 0.2f, Interpolation.pow2In);
		Action end = CustomActions.goTo(540, 35, 0.6f, CustomActions.damp1);
		rightRole.addAction(Actions.sequence(start, end));
	}

	private void initBotton() {
		{
			TouchButton goRank = new TouchButton(Tools.getImage(299), Tools.getImage(300));
			goRank.setName("进入关卡");
			GameAssist.addParticle(25, goRank, goRank.getWidth() / 2, goRank.getHeight() / 2);

			goRank.setPosition(684, 426, Align.center);

			addActor(goRank);
			goRank.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						// The screen swaps only when a SelectRankUI was passed to initUI. With
						// null, a click just plays the sound.
						if (rankUI != null) {
							setVisible(false);
							rankUI.setVisible(true);
						}

					}
				}
			});
		}

		{
			TouchButton roleUp = new TouchButton(Tools.getImage(278), Tools.getImage(281));
			roleUp.setPosition(132, 332);
			roleUp.setName("角色升级");
			addActor(roleUp);
			roleUp.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						// An unlocked alien opens the experience screen. For a locked alien,
						// PopUp.isA() shows a tip. Otherwise role 1 with at least 30000 gold is
						// bought outright: it is unlocked, 30000 is deducted through WealthGroup,
						// and unlockRun updates its item. Any other case goes to ZhaoHuan; for
						// example, role 1 with 25000 gold is sent there.
						boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
						if (isUnlock) {
							goExpUpUI();
						} else {
							if (PopUp.isA()) {
								GameAssist.tip(Tools.getImage(442));
							} else {
								if (roleId == 1 && GameData.getWealth().getGold() >= 30000) {
									GameData.unlockAlien(roleId);
									WealthGroup.getWealthGroup().addGoldNum(-30000);
									unlockRun.run();
								} else {
									ZhaoHuan(roleId, unlockRun);
								}

							}
						}
					}
				}
			});

			TouchButton skillUp = new TouchButton(Tools.getImage(279), Tools.getImage(280));
			skillUp.setPosition(331, 331);
			skillUp.setName("技能升级");
			addActor(skillUp);
			skillUp.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						// Same unlock flow as the role-upgrade button, except the gold check reads
						// GameData.getGold() and an unlocked alien opens the skill screen.
						boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
						if (isUnlock) {
							goSkillUpUI();
						} else {
							if (PopUp.isA()) {
								GameAssist.tip(Tools.getImage(442));
							} else {
								if (roleId == 1 && GameData.getGold() >= 30000) {
									GameData.unlockAlien(roleId);
									WealthGroup.getWealthGroup().addGoldNum(-30000);
									unlockRun.run();
								} else {
									ZhaoHuan(roleId, unlockRun);
								}

							}
						}
					}
				}
			});
		}
		{
			TextureButton setUp = new TextureButton(Tools.getImage(288), true, 1.1f);
			setUp.setPosition(422, 386);
			setUp.setName("设置");
			setUp.setOrigin(Align.center);
			addActor(setUp);
			setUp.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						showSetUp();
					}
				}
			});

			GroupButton store = new GroupButton(Tools.getImage(289), 1.1f, 1);
			store.setPosition(333, 386);
			store.setName("商店");
			store.setOrigin(Align.center);
			GameAssist.addButtonParticle(24, store);
			addActor(store);
			store.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						StoreUI storeUI = StoreUI.getStoreUI();
						storeUI.initUI(0);
						// endRun makes closing the store refresh the carousel.
						storeUI.setClose(endRun);
						GameStage.addToLayer(GameLayer.sprite, storeUI);
					}
				}
			});

			TextureButton spark = new TextureButton(Tools.getImage(290), true, 1.1f);
			spark.setPosition(248, 386);
			spark.setName("宇宙火花");
			spark.setOrigin(Align.center);
			addActor(spark);
			spark.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						LockUI lockUI = LockUI.getLockUI();
						lockUI.initUI();
						lockUI.setClose(endRun);
						GameStage.addActor(lockUI, GameLayer.sprite);
					}
				}
			});

			TextureButton skill = new TextureButton(Tools.getImage(291), true, 1.1f);
			skill.setPosition(160, 386);
			skill.setName("绝技");
			skill.setOrigin(Align.center);
			addActor(skill);
			skill.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						goSkillUpUI();
					}
				}
			});

			TextureButton roleShow = new TextureButton(Tools.getImage(292), true, 1.1f);
			roleShow.setPosition(72, 386);
			roleShow.setName("角色");
			roleShow.setOrigin(Align.center);
			addActor(roleShow);
			roleShow.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						RoleUI reloUI = RoleUI.getRoleUI();
						reloUI.setClose(endRun);
						// hideGBattle is called before initUI, and the screen is then added on the
						// sprite layer.
						reloUI.hideGBattle();
						reloUI.initUI();
						GameStage.addActor(reloUI, GameLayer.sprite);
					}
				}
			});

		}

	}

	private void initGift() {
	}

	/**
	 * 怪物招唤
	 * 
	 * @param reloId
	 */
	public static void ZhaoHuan(int reloId, Runnable runnable) {
		Receive receive = null;
		switch (reloId) {
		case 1:
			receive = PopUp.JinBiDaBaoXiang();
			break;
		case 2:
			receive = PopUp.ZhaoHuanMengBiYouSi(runnable);
			break;
		case 3:
			receive = PopUp.ZhaoHuanDiJa(runnable);
			break;

		case 4:
			receive = PopUp.ZhaoHuanX(runnable);
			break;
		}

		ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
		receiveGroup.initUI();
		receiveGroup.addReceive(receive);
		receiveGroup.start();
		GameStage.addToLayer(GameLayer.ui, receiveGroup);

	}

	@Override
	public void refresh() {
		// Selects the carousel entry whose index equals the current alien id, refreshes all five
		// items, then shows the activity gift popup.
		slideGrop.setSelectedIndex(GameData.getCurrentAlienId(), true);
		for (int i = 0; i < 5; i++) {
			alienItems.get(i).refresh();
		}
		Teaching.popActivityGif();
	}

	/**
	 * Same item refresh as refresh, but it does not change the carousel selection or show the gift
	 * popup.
	 */
	public void roleRefresh() {
		for (int i = 0; i < 5; i++) {
			alienItems.get(i).refresh();
		}
	}

	/**
	 * Uses roleId directly as an index into alienItems, so it expects an id from 0 to 4.
	 */
	private Runnable unlockRun = new Runnable() {
		@Override
		public void run() {
			alienItems.get(roleId).unlock();
			Gdx.app.error("GDX", "MainUI.unlockRun.new Runnable() {...}.run()" + roleId);
		}
	};

	public Array<AlienItem> getAlienItems() {
		return alienItems;
	}

	/**
	 * Each row is a group sized to its background, with an attribute icon and a number display
	 * placed on top. attriEnum stays package-visible so MainUI can map the row to a stat.
	 */
	public class AttriItem extends Group {

		private GNumSprite numSprite;
		AttriEnum attriEnum;

		public AttriItem(AttriEnum attriEnum) {

			this.attriEnum = attriEnum;
			TextureActor bg = new TextureActor(Tools.getImage(311));
			this.setSize(bg.getWidth(), bg.getHeight());
			addActor(bg);
			// The icon resource id is the enum id plus 308. For example, enum id 0 gives image
			// 308.
			int resId = attriEnum.getId() + 307 + 1;
			TextureActor icon = new TextureActor(Tools.getImage(resId));

			icon.setPosition(75, 20, Align.center);
			addActor(icon);

			numSprite = GNumSprite.getNumSprite(Tools.getImage(306), 34000, 0, (byte) 3);
			numSprite.setPosition(240, 15);
			numSprite.setWidth(100);
			addActor(numSprite);

		}

		/**
		 * The null check skips the update if the number sprite was never created.
		 */
		public void setNum(int num) {
			if (numSprite != null) {
				numSprite.setNum(num);
			}
		}

	}

	/**
	 * Picks the matching AlienData getter for the attribute. A constant outside the four listed
	 * cases returns 0.
	 */
	private int attriToNum(AttriEnum attriEnum, AlienData alienData) {
		int num = 0;
		switch (attriEnum) {
		case lv:
			num = alienData.getLevel();
			break;
		case hp:
			num = alienData.getHp();
			break;
		case attack:
			num = alienData.getAttack();
			break;

		case defence:
			num = alienData.getDefence();
			break;

		}
		return num;
	}

	public void goExpUpUI() {
		AlienData alienData = GameData.getAlienData(roleId);
		// At max level a tip appears at (424, 160), and the experience screen still opens
		// afterwards.
		if (alienData.isMaxLevel()) {
			GameAssist.tip(Tools.getImage(437), 424, 160);
		}
		ExpUp expUp = ExpUp.getExpUp();
		// endLeftRun means closing this screen updates only the left stat numbers, not the
		// carousel.
		expUp.setClose(endLeftRun);
		expUp.initUI();
		GameStage.addToLayer(GameLayer.sprite, expUp);
	}

	public void goSkillUpUI() {
		SkillUpUI upUI = SkillUpUI.getSkillUpUI();
		upUI.setClose(endRun);
		upUI.initUI();
		GameStage.addToLayer(GameLayer.sprite, upUI);
	}

	/**
	 * Shared close callback for screens that may change alien items. It rebuilds the carousel
	 * state through refresh.
	 */
	private Runnable endRun = new Runnable() {
		@Override
		public void run() {
			refresh();
		}
	};

	private Runnable endLeftRun = new Runnable() {
		@Override
		public void run() {
			changeLeft();
		}
	};

	@Override
	public void setVisible(boolean visible) {
		// Showing the screen resumes exit handling, hides the GifBottom bar and runs five tutorial
		// checks with fixed step pairs. Hiding it pauses exit handling. The enter-level button
		// relies on this when it hides the screen.
		super.setVisible(visible);
		if (visible) {
			Util.resumeExit();
			GifBottom.getGifBottom().setVisible(false);
			Teaching.getTeaching().checkTeach(1, 1);
			Teaching.getTeaching().checkTeach(3, 11);
			Teaching.getTeaching().checkTeach(4, 14);
			Teaching.getTeaching().checkTeach(6, 22);
			Teaching.getTeaching().checkTeach(8, 25);
		} else {
			Util.pauseExit();
		}
	}

	private void showSetUp() {
		// A new SetUp is built on every click rather than reused, opened with initUI(false) on the
		// ui layer.
		SetUp setUp = new SetUp();
		setUp.initUI(false);
		GameStage.addToLayer(GameLayer.ui, setUp);
	}

	/**
	 * Lazily creates the single instance. The constructor is private, so this is the only way to
	 * get one.
	 */
	public static MainUI getMainUI() {
		if (mainUI == null) {
			mainUI = new MainUI();
		}
		return mainUI;
	}
}

/*
 * Queues texture packs, spine data, a particle effect and a custom "gameData" entry whose loader
 * initialises GameData, then lays out assorted game UI panels and controls on GameStage layers.
 * Several methods each build one panel or control, wrap it in a new RuleGroup, store that
 * RuleGroup in the shared group field and add it to the max layer. The H and S keys in gKeyDown
 * act on whichever RuleGroup was stored last. SActor spells out event dispatch as explicit capture
 * and bubble passes. gKeyDown maps letter keys to a Bezier flight demo and to tip popups.
 */
package com.ralmenix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import com.badlogic.gdx.utils.Pools;
import com.ralmenix.core.action.CHBezierToAction;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GShapeSprite;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.KillButton;
import com.ralmenix.gameLogic.button.MoveButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Revive;
import com.ralmenix.gameLogic.group.RuleGroup;
import com.ralmenix.gameLogic.group.TeachShape;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.listener.DirButtonListener;
import com.ralmenix.gameLogic.listener.TouchListener;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.gameLogic.ui.ExitPanel;
import com.ralmenix.gameLogic.ui.ExpUp;
import com.ralmenix.gameLogic.ui.GameAlienUp;
import com.ralmenix.gameLogic.ui.GameFailure;
import com.ralmenix.gameLogic.ui.GameSuccess;
import com.ralmenix.gameLogic.ui.LockUI;
import com.ralmenix.gameLogic.ui.SetUp;
import com.ralmenix.gameLogic.ui.SkillUpUI;
import com.ralmenix.gameLogic.ui.StoreUI;
import com.ralmenix.gameLogic.ui.TowSure;
import com.ralmenix.gameLogic.ui.components.AlienItem;
import com.ralmenix.gameLogic.ui.components.SlideGrop;
import com.ralmenix.gameLogic.ui.components.SlideRound;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.tools.Rule;
import com.ralmenix.AssetManger.GAssetManagerImpl;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.tools.Tools;

/**
 * UI界面在这里写
 */
public class UIScreen extends GScreen {
	/**
	 * Shared RuleGroup slot. init, wealth, button, addTest and addTarget each replace it with a
	 * fresh instance, and the H and S keys in gKeyDown act on whichever one was assigned last.
	 */
	private RuleGroup group = new RuleGroup();

	@Override
	public void loadAssets() {
		Gdx.app.error("GDX", "UIScreen.loadAssets()");
		GAssetsManager.loadSpine(8);
		Tools.loadPackTextureRegion(7);
		Tools.loadPackTextureRegion(5);
		Tools.loadPackTextureRegion(6);
		Tools.loadPackTextureRegion(3);
		Tools.loadPackTextureRegion(4);

		// The custom loader ignores its name and file arguments. When the "gameData" entry loads,
		// it calls GameData.initGameData and stores the Boolean true as the loaded object.
		GAssetManagerImpl.GDataAssetLoad gameData = new GAssetManagerImpl.GDataAssetLoad() {

			@Override
			public Object load(String name, FileHandle file) {
				GameData.initGameData();
				return true;
			}
		};
		GAssetsManager.loadCustomData("gameData", gameData);
		GAssetsManager.loadParticleEffect(26);
	}

	@Override
	public void init() {

		Image image = new Image(Tools.getImage(572));
		GameStage.addActor(image, GameLayer.bottom);

		// These particle systems are constructed for whatever their constructors do; no instance
		// is kept in this method.
		new GParticleSystem(26);
		new GParticleSystem(32);
		new GParticleSystem(33);
		new GParticleSystem(34);
		new GParticleSystem(29);
		new GParticleSystem(30);
		new GParticleSystem(25);
		new GParticleSystem(31, 1, 5);
		new GParticleSystem(38, 1, 5);

		// Replaces the field's initial RuleGroup. This one is positioned but not added to any
		// layer here, yet the H and S keys reach it until another method swaps the field.
		group = new RuleGroup();

		group.setPosition(200, 200);

		WealthGroup wealthGroup = WealthGroup.getWealthGroup();
		wealthGroup.intiUI();
		wealthGroup.setPosition(50, 8);

		GameStage.addActor(wealthGroup, GameLayer.ui);

		/** 水平列表 **/
		SlideGrop<AlienItem> alienList = new SlideGrop<AlienItem>();
		alienList.initUI();
		alienList.setPosition(500, 50);
		// Five AlienItems fill the list, each initialised with its index 0 to 4.
		// setSelectedIndex(2, true) then picks the middle one of the five.
		Array<AlienItem> array = new Array<AlienItem>();
		for (int i = 0; i < 5; i++) {
			AlienItem alienItem = new AlienItem();
			alienItem.initUI(i);
			array.add(alienItem);
		}
		alienList.add(array);
		alienList.debug();
		alienList.setSelectedIndex(2, true);

		LockUI lockUI = LockUI.getLockUI();
		lockUI.initUI();
		// SelectButton is an inner class, so it has to be created through the lockUI singleton
		// instance it belongs to.
		LockUI.SelectButton selectButton = lockUI.new SelectButton(5, null);
		selectButton.setPosition(200, 200);
		selectButton.setGrid(0);
		selectButton.setColor(Color.RED);

		StoreUI storeUI = StoreUI.getStoreUI();
		storeUI.initUI(0);

		// Thirteen reward popups are gathered in three batches of five, five and three, and handed
		// to the receive group in a single addReceive call.
		Array<Receive> receives = new Array<Receive>();
		receives.addAll(new Receive[] { PopUp.ChaoRenDaLiBao(), PopUp.ZhanliChongCiLiBao(), PopUp.passRank(0, 123),
				PopUp.XianShiDaBaoXiang(), PopUp.TiYanDiJa(null) });

		receives.addAll(new Receive[] { PopUp.ZhaoHuanDiJa(null), PopUp.ZhaoHuanMengBiYouSi(null), PopUp.ZhaoHuanX(null),
				PopUp.battlefieldBox(456), PopUp.ZuanSiDaBaoXiang() });

		receives.addAll(
				new Receive[] { PopUp.ShuijingBaoXiang(), PopUp.XinShouBaoXiang(null), PopUp.JinBiDaBaoXiang() });
		ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
		receiveGroup.initUI();
		receiveGroup.addReceive(receives);

		{

			// Neither actor in this block is added to a stage layer here; the braces only limit
			// their scope.
			final Image image2 = new Image(Tools.getImage(144));
			TextureActor actor = new TextureActor(Tools.getImage(143));
			actor.setY(100);
			actor.debug();
			image2.debug();
		}
		final ExitPanel exitPanel = ExitPanel.getExitPanel();
		exitPanel.initUI();
		final TowSure towSure = TowSure.getTowSure();
		towSure.initUI(0, null);
		GameStage.addToLayer(GameLayer.top, towSure);

		GameLogic.setRank(5);

		new Revive().initUI();
		{
			// Whenever receiveGroup is non-null, init returns here, and the move button, the
			// teaching shape and the Rule below are not built.
			if (receiveGroup != null) {
				return;
			}

			MoveButton moveButton = new MoveButton(Tools.getImage(361), Tools.getImage(362), Tools.getImage(360));
			moveButton.setPosition(550, 360);
			// Every direction callback only logs; no movement is wired to the button here.
			moveButton.setButtonListener(new DirButtonListener() {

				@Override
				public void stop(InputEvent event, float x, float y) {
					Gdx.app.log("GDX_LOG", "UIScreen.init().new DirButtonListener() {...}.stop()");
				}

				@Override
				public void doubleDirection(InputEvent event, float x, float y, int dir) {
					Gdx.app.log("GDX_LOG", "UIScreen.init().new DirButtonListener() {...}.doubleDirection()");
				}

				@Override
				public void direction(InputEvent event, float x, float y, int dir) {
					Gdx.app.log("GDX_LOG", "UIScreen.init().new DirButtonListener() {...}.direction()");
				}
			});
			final TeachShape shape = TeachShape.teachShape(645, 424, 130, 130);
			shape.setHitBounds(0, 0, 80, 80);
			shape.addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Gdx.app.log("GDX", "UIScreen.init().new ClickListener() {...}.clicked()");
				}
			});
			shape.setCircleListener(new TouchListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					Gdx.app.error("GDX", "UIScreen.init().new TouchListener() {...}.clicked()");
				}

				@Override
				public void tap(InputEvent event, float x, float y, int count, int pointer, int button) {
					// Only a double tap (count == 2) acts. The shape disables touch, cancels the
					// event and removes itself first. The posted runnable runs later and replays
					// touchDown, touchUp, touchDown at GScreen's current coordinates with pointer
					// 0 and button 0, so those synthetic touches reach whatever lies under that
					// point once the shape is gone.
					if (count == 2) {
						Gdx.app.postRunnable(new Runnable() {

							@Override
							public void run() {
								GameStage.getStage().touchDown(GScreen.getX(), GScreen.getY(), 0, 0);
								GameStage.getStage().touchUp(GScreen.getX(), GScreen.getY(), 0, 0);
								GameStage.getStage().touchDown(GScreen.getX(), GScreen.getY(), 0, 0);
							}
						});
						shape.setTouchable(Touchable.disabled);
						event.cancel();
						shape.remove();
					}
				}
			});
			Teaching teaching = Teaching.getTeaching();
			// The tip group becomes a child of the shape at (50, 60), so it is removed together
			// with the shape on a double tap.
			Group tipGroup = teaching.tip("点击“进入关卡”，开启宇宙卫队的冒险之旅吧!点击左右箭头可以控制角色移动哦~");
			tipGroup.setPosition(50, 60);
			shape.addActor(tipGroup);
			GameAssist.addParticle(38, shape, shape.getTx(), shape.getTy(), true);

			GameStage.addToLayer(GameLayer.max, moveButton, shape);

			Rule rule = new Rule();
			rule.setShowPostion(200, 200);
		}
	}

	/**
	 * 技能升级面板
	 */
	public void skill() {
		// transform(0) is called before the close callback is set. The empty Runnable means
		// closing runs no extra work from here.
		SkillUpUI skillUpUI = SkillUpUI.getSkillUpUI();
		skillUpUI.transform(0);
		skillUpUI.setClose(new Runnable() {

			@Override
			public void run() {
			}
		});
		GameStage.addToLayer(GameLayer.sprite, skillUpUI);
	}

	/**
	 * 经验提升面板
	 */
	public void expUp() {

		// This assumes getExpBooks holds at least three entries. Each of the first three gains 2,
		// and 1000 diamonds are added before the panel is built.
		for (int i = 0; i < 3; i++) {
			GameData.getExpBooks().get(i).addNumber(2);
		}
		WealthGroup.getWealthGroup().addDiamondNum(1000);

		ExpUp expUp = ExpUp.getExpUp();
		expUp.initUI(4);
		GameStage.addToLayer(GameLayer.sprite, expUp);
	}

	/**
	 * 旋转轮盘
	 */
	public void slideRound() {
		// Five actors use image ids i + 262, so 262 to 266. Each is named with its index, for
		// example "::::_id=3" for the fourth.
		Array<TextureActor> array = new Array<TextureActor>(5);
		for (int i = 0; i < 5; i++) {
			TextureActor actor = new TextureActor(Tools.getImage(i + 262));
			actor.setName("::::_id=" + i);
			array.add(actor);
		}
		SlideRound<TextureActor> round = new SlideRound<TextureActor>(400, 100);
		round.setSize(240, 80);
		// The clip box matches the 240 by 80 size set just above. The actors are added before
		// initUI runs, whereas slideGroup calls initUI before adding.
		round.setClip(0, 0, 240, 80);
		round.add(array);
		round.initUI();
		round.debug();
		round.setPosition(200, 100);
		// The delayed action waits 2 seconds and then runs an empty Runnable, so it changes
		// nothing on screen.
		round.addAction(Actions.delay(2, Actions.run(new Runnable() {

			@Override
			public void run() {
			}
		})));
		GameStage.addToLayer(GameLayer.max, round);
	}

	/**
	 * 轮盘列表
	 */
	public void slideGroup() {

		SlideGrop<TextureActor> group = new SlideGrop<TextureActor>();
		group.initUI();
		group.setPosition(100, 100);
		Array<TextureActor> array = new Array<TextureActor>();
		for (int i = 0; i < 5; i++) {
			// Body image ids come from A.getAlienBodyResId for indices 0 to 4. Names run from
			// "0actor" to "4actor", and index 2 is selected below.
			TextureActor actor = new TextureActor(Tools.getImage(A.getAlienBodyResId(i)));
			actor.setName(i + "actor");
			array.add(actor);
		}
		group.add(array);
		group.debug();
		group.setSelectedIndex(2, true);
		GameStage.addToLayer(GameLayer.max, group);
	}

	/**
	 * 钻石添加UI
	 */
	public void wealth() {
		WealthGroup wealthgroup = WealthGroup.getWealthGroup();
		GNumSprite diamondNum = GNumSprite.getNumSprite(Tools.getImage(275), 1234, -2, (byte) 3);
		diamondNum.setName("diamondNum");
		diamondNum.setWidth(diamondNum.getWidth());
		// AddWealth is an inner class of the WealthGroup singleton, so it is created through that
		// instance. The new RuleGroup is then sized to match it and targets it.
		WealthGroup.AddWealth addWealth = wealthgroup.new AddWealth(Tools.getImage(273), diamondNum, 33);
		group = new RuleGroup();
		group.setSize(addWealth.getWidth(), addWealth.getHeight());
		group.setPosition(50, 10);
		group.setTargetGroup(addWealth);
		GameStage.addToLayer(GameLayer.max, group);
	}

	/**
	 * 播放一个音效
	 */
	protected void sound() {
		GSound.playSound("win.ogg");
	}

	/**
	 * 创建一个按钮
	 */
	protected void button() {
		// The child actor at x = 117 is placed in the button's local coordinates, so it moves with
		// the button.
		final TouchButton button = new TouchButton(Tools.getImage(426), Tools.getImage(427));
		button.setPosition(200, 200);
		TextureActor actor = new TextureActor(Tools.getImage(425));
		actor.setPosition(117, 0);
		button.addActor(actor);
		button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) {

				}
			}
		});
		GameStage.addActor(button, GameLayer.top);
		// This button is wrapped in a RuleGroup through setTarget, so the H and S keys reach it;
		// gdxButton adds no such wrapper.
		group = new RuleGroup();
		group.setTarget(button);
		GameStage.addToLayer(GameLayer.max, group);
	}

	/**
	 * gdx 提供的按钮测试
	 */
	protected void gdxButton() {
		TextureRegionDrawable up = new TextureRegionDrawable(Tools.getImage(426));
		TextureRegionDrawable down = new TextureRegionDrawable(Tools.getImage(427));
		// A scene2d Button draws the up drawable while released and the down drawable while
		// pressed. The child TextureActor at x = 117 sits in the button's local space.
		Button button = new Button(up, down);
		button.setPosition(200, 200);
		TextureActor actor = new TextureActor(Tools.getImage(425));
		actor.setPosition(117, 0);
		button.addActor(actor);
		GameStage.addActor(button, GameLayer.top);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the first tap of a sequence logs, with the tap count appended. A quick
				// second tap raises getTapCount above 1 and falls into the empty branch.
				if (getTapCount() > 1) {
				} else {
					Gdx.app.error("GDX", "UIScreen.init().new ClickListener() {...}.clicked()" + getTapCount());
				}

			}
		});
	}

	/**
	 * 击杀按钮
	 */
	protected void killButton() {
		KillButton button = new KillButton(Tools.getImage(406), Tools.getImage(405));
		button.setPosition(200, 200);
		GameStage.addToLayer(GameLayer.top, button);
	}

	/**
	 * 升级完成界面
	 */
	protected void gameAlienUp() {
		GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
		alienUp.initUI();
		addTest(alienUp);
	}

	/**
	 * 关卡完成失败
	 */
	protected void gamefailure() {
		GameFailure gameFailure = new GameFailure();
		gameFailure.initUI();
		addTest(gameFailure);
	}

	/**
	 * 关卡完成成功
	 */
	protected void gamesuccess() {
		GameSuccess gameSuccess = new GameSuccess();
		gameSuccess.setInfo(1, 100, 20);
		gameSuccess.setNumber(60, 120);
		gameSuccess.setComplete(true, false);
		gameSuccess.initUI();
		addTest(gameSuccess);

	}

	/**
	 * addTest wraps a whole Group via setTargetGroup, while addTarget wraps a single Actor via
	 * setTarget. Both replace the shared group field and put the new RuleGroup on the max layer.
	 */
	protected void addTest(Group test) {
		group = new RuleGroup();
		group.setTargetGroup(test);
		GameStage.addToLayer(GameLayer.max, group);
	}

	protected void addTarget(Actor test) {
		group = new RuleGroup();
		group.setTarget(test);
		GameStage.addToLayer(GameLayer.max, group);
	}

	/**
	 * 设置界面
	 * 
	 */
	protected void setUp() {
		SetUp setUp = new SetUp();
		setUp.initUI(false);
		addTest(setUp);
	}

	BitmapFont font;

	/**
	 * 贝塞尔曲线
	 */
	protected void gold() {
		// The actor starts at (40, 320) and runs two Bezier actions back to back, 0.7 s over v1
		// and v2, then 0.5 s over v3 and v4. CustomActions.FreeActor runs last in the sequence.
		float ax = 40, ay = 320;
		final FreeActor actor = FreeActor.createTextureActor(Tools.getImage(399));
		actor.setPosition(ax, ay);
		actor.setScale(0.6f);
		actor.debug();
		Vector2 v1 = new Vector2(95, 200);
		Vector2 v2 = new Vector2(140, 320);

		Vector2 v3 = new Vector2(150, 240);
		Vector2 v4 = new Vector2(175, 320);

		final Bezier<Vector2> bezierParam = new Bezier<Vector2>(v1, v2);
		final Bezier<Vector2> bezierParamB = new Bezier<Vector2>(v3, v4);

		actor.addAction(Actions.sequence(CHBezierToAction.obtain(bezierParam, 0.7f),
				CHBezierToAction.obtain(bezierParamB, 0.5f), CustomActions.FreeActor()));

		GShapeSprite shapeSprite = new GShapeSprite();
		// The four lines join the start point to v1, v1 to v2, v2 to v3 and v3 to v4, tracing the
		// points both segments are built from.
		shapeSprite.createLine(ax, ay, v1.x, v1.y);
		GShapeSprite shapeSprite2 = new GShapeSprite();
		shapeSprite2.createLine(v1.x, v1.y, v2.x, v2.y);
		GShapeSprite shapeSprite3 = new GShapeSprite();
		shapeSprite3.createLine(v2.x, v2.y, v3.x, v3.y);
		GShapeSprite shapeSprite4 = new GShapeSprite();
		shapeSprite4.createLine(v3.x, v3.y, v4.x, v4.y);
		GameStage.addToLayer(GameLayer.map, actor);

	}

	/**
	 * A TextureActor with its own fire and notify. Capture listeners run from the root ancestor
	 * down to this actor, then the actor's own listeners run, then, if the event bubbles, each
	 * ancestor from the parent upward. A stop ends dispatch early, and the cancelled flag is
	 * returned.
	 */
	public class SActor extends TextureActor {

		@Override
		public boolean fire(Event event) {
			// A stage is set only when the event has none, so a stage already assigned is kept.
			// The target is always this actor.
			if (event.getStage() == null) {
				event.setStage(getStage());
			}
			event.setTarget(this);

			// Set the ancestor list.
			Array<Group> ancestors = Pools.obtain(Array.class);
			Group parent = getParent();
			while (parent != null) {
				ancestors.add(parent);
				parent = parent.getParent();
			}
			try {
				// Notify all parent capture listeners, starting at the root.
				// Ancestor
				// events are always propagated before any descendant events.
				Object[] ancestorsArray = ancestors.items;
				// Index size - 1 holds the root because the chain was collected upward, so this
				// loop runs top-down.
				for (int i = ancestors.size - 1; i >= 0; i--) {
					Group currentTarget = (Group) ancestorsArray[i];
					currentTarget.notify(event, true);
					if (event.isStopped()) {
						return event.isCancelled();
					}
				}

				// Notify the target capture listeners.
				notify(event, true);
				if (event.isStopped())
					return event.isCancelled();
				// Notify the target listeners.
				notify(event, false);
				// A non-bubbling event ends after the target's own listeners, so ancestors only
				// see it during capture.
				if (!event.getBubbles())
					return event.isCancelled();
				if (event.isStopped())
					return event.isCancelled();

				// Notify all parent listeners, starting at the target. Events
				// are
				// always propagated to all ancestors, even if a parent event
				// stops
				// propagation (a parent event cannot cancel bubbling).
				for (int i = 0, n = ancestors.size; i < n; i++) {
					((Group) ancestorsArray[i]).notify(event, false);
					if (event.isStopped())
						return event.isCancelled();
				}
			} finally {
				ancestors.clear();
				Pools.free(ancestors);
			}
			return event.isCancelled();
		}

		@Override
		public boolean notify(Event event, boolean capture) {
			// fire sets the target before calling notify, so this check only trips when notify is
			// called directly with a target-less event.
			if (event.getTarget() == null)
				throw new IllegalArgumentException("The event target cannot be null.");

			@SuppressWarnings("unchecked")
			DelayedRemovalArray<EventListener> listeners = capture ? getCaptureListeners() : getListeners();
			if (listeners.size == 0)
				return event.isCancelled();

			event.setListenerActor(this);
			event.setCapture(capture);
			if (event.getStage() == null)
				event.setStage(getStage());

			// begin and end on the DelayedRemovalArray defer removals that listeners make during
			// the loop. n is fixed before the loop, so listeners added meanwhile are not visited
			// in this pass.
			listeners.begin();
			for (int i = 0, n = listeners.size; i < n; i++) {
				EventListener listener = listeners.get(i);
				// Each listener that returns true marks the event handled. For a handled
				// touchDown, the stage also records touch focus for this listener, this actor, the
				// target, the pointer and the button, so later touch events for that pointer are
				// routed back to the same listener.
				if (listener.handle(event)) {
					event.handle();
					if (event instanceof InputEvent) {
						InputEvent inputEvent = (InputEvent) event;

						if (inputEvent.getType() == InputEvent.Type.touchDown) {
							event.getStage().addTouchFocus(listener, this, inputEvent.getTarget(),
									inputEvent.getPointer(), inputEvent.getButton());
						}
					}
				}
			}
			listeners.end();

			return event.isCancelled();
		}
	}

	@Override
	public boolean gKeyDown(int keycode) {
		// Whichever case runs, the key is still passed on to super.gKeyDown, and its result is
		// returned.
		switch (keycode) {
		case Keys.A:
			// Follows the same path as gold, but both segments use CHBezierToAction.action with
			// linear interpolation, and no guide lines are drawn.
			final float ax = 40, ay = 320;
			final FreeActor actor = FreeActor.createTextureActor(Tools.getImage(399));
			actor.setPosition(ax, ay);
			actor.setScale(0.6f);
			actor.debug();
			Vector2 v1 = new Vector2(95, 200);
			Vector2 v2 = new Vector2(140, 320);
			Vector2 v3 = new Vector2(150, 240);
			Vector2 v4 = new Vector2(175, 320);
			final Bezier<Vector2> bezierParam = new Bezier<Vector2>(v1, v2);
			final Bezier<Vector2> bezierParamB = new Bezier<Vector2>(v3, v4);

			actor.addAction(Actions.sequence(CHBezierToAction.action(bezierParam, 0.7f, Interpolation.linear),
					CHBezierToAction.action(bezierParamB, 0.5f, Interpolation.linear), CustomActions.FreeActor()));

			GameStage.addToLayer(GameLayer.map, actor);
			break;
		case Keys.B:
			// B, C and D all show a tip at (400, 160), built from an image, from a text and from
			// two numbers respectively.
			GameAssist.tip(Tools.getImage(435), 400, 160);
			break;
		case Keys.C:
			GameAssist.tip("这个是自定义提示，我就看看能用多长", 400, 160);
			break;
		case Keys.D:
			GameAssist.tip(0, 1234, 400, 160);
			break;
		case Keys.H:
			// H and S act on the RuleGroup currently held in the group field, which is the last
			// one assigned by init, wealth, button, addTest or addTarget.
			group.setDebug(false, true);
			break;
		case Keys.S:
			group.debugAll();
			break;
		default:
			break;
		}
		return super.gKeyDown(keycode);
	}

	@Override
	public void dispose() {
	}
}

/*
 * Builds a full-screen lock panel with five grid tabs, five connected-dot displays (one per grid),
 * crystal counters with a buy button and a draw button, and six attribute readouts. A
 * LockPresenter drives it through the Contract.ILockView callbacks: onCreateView builds the grid
 * parts, onUpdateView refreshes the numbers, unLock opens a tab, and onCurrentSpot lights dots.
 * The callbacks that add actors use the panel that create builds, so create must run before them.
 * State shared across the callbacks is the selected grid, the isRun flag that blocks drawing
 * during a pending grid switch, and the single eyeletCircle particle that moves from dot to dot.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GTools;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.AttriEnum;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.EntityData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.LockData;
import com.ralmenix.gameLogic.data.Spot;
import com.ralmenix.gameLogic.data.Wealth;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.SelectChapter;
import com.ralmenix.gameLogic.ui.mvp.Contract;
import com.ralmenix.gameLogic.ui.mvp.LockPresenter;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Util;
import com.ralmenix.Actors.GSimpleAction;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;
import com.ralmenix.tools.Tools;

public class LockUI extends UIGroup implements Contract.ILockView {
	/****属性相关****/
	private int selectGrid;//选择属性编号
	private LockData data;//数据
	private Wealth wealth;
	private Group panel;
	private GNumSprite allCX;//总仙晶
	private GNumSprite needCX;//需要仙晶
	/**
	 * Tabs that are unlocked switch the grid; a tap on a locked tab only shows a tip.
	 */
	private lockListener listener = new lockListener() {
		@Override
		public void change(int grid) {
			MS.playButton();
			changeGrid(grid);
		}

		@Override
		public void unlock(int grid) {
			GameAssist.tip("未解锁" , 424, 160);
		}
	};
	private Array<SelectButton> buttons = new Array<>(5);
	private Array<Display> displays = new Array<>(5);
	private Array<GNumSprite> attributeNums = new Array<>(5);//所有属性值
	private GameParticle eyeletCircle;
	private GParticleSystem firstPassGPS;
	/**
	 * Set to true while a delayed grid switch from onCurrentSpot is pending; changeGrid clears it,
	 * and the draw button ignores taps while it is true.
	 */
	private boolean isRun;//是否正在运行中

	/**
	 * Added to spot coordinates so that connecting lines and the burst effect are placed relative
	 * to the dot rather than its corner.
	 */
	private final int offsetX = 29, offsetY = 29;

	private LockPresenter presenter = new LockPresenter();
	private static LockUI lockUI;

	private LockUI() {}

	/**
	 * Must be called before create, so that the presenter is registered and bound to this view
	 * before create calls presenter.updateView.
	 */
	public void initUI() {//务必调用
		addPresenters(presenter);
		presenter.init(this);
	}

	@Override
	public void create() {
		// The instance is a reused singleton, so the old children are removed and everything is
		// rebuilt on each open.
		clear();
		// Paired with Util.pageRemove in close.
		Util.pageAdd();
		this.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);

		//背景
		Image out = new Image(Tools.getImage(572));
		addActor(out);

		panel = new Group();
		panel.setSize(770, 430);
		panel.setPosition(40, 50);
		addActor(panel);

		NinePatchActor bg = GameAssist.creatNinePatch(770, 430);
		panel.addActor(bg);

		TextureActor line = new TextureActor(Tools.getImage(182));
		line.setPosition(490, 45);
		line.setHeight(260);
		panel.addActor(line);

		// The close button and title are added after this call, so any actors added to the panel
		// during it are drawn beneath them.
		presenter.updateView();

		TextureButton close = GameAssist.getAllClose();
		close.setPosition(720, 15);
		panel.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close();
			}
		});
		TextureActor title = new TextureActor(Tools.getImage(209));
		title.setPosition(title.getWidth() / 2f - 40, 15);
		panel.addActor(title);
	}

	@Override
	public void onCreateView(LockData data) {
		this.data = data;
		// One particle instance is shared by all displays; setCurrent re-parents it under
		// whichever dot is current.
		eyeletCircle = GameAssist.getParticleSystem(30).create(29, 29);
		eyeletCircle.setVisible(false);
		firstPassGPS = GameAssist.getParticleSystem(29);

		int grid = data.getGrid();
		int index = data.getIndex();
		//选择按钮
		addSelectButton(grid);
		//显示图像
		addDisplay();
		//仙晶
		addCharged();
		//属性
		addAttribute();
		//状态显示
		changeGrid(grid);
		// first is false, so the circle is placed at once with no burst.
		updateEffect(grid, index, false);
	}

	private void addSelectButton(int grid) {
		buttons.clear();
		// Five tabs with icon images 199 to 203 and x = i*85+32; for example, tab 2 uses image 201
		// at x = 202.
		for (int i = 0; i <= 4; i++) {
			SelectButton button = new SelectButton(i, Tools.getImage(i + 199));
			button.setName("selectButton" + i);
			button.setGrid(grid);
			button.setListener(listener);
			button.setPosition(i * 85 + 32, 75);
			button.select(grid);
			panel.addActor(button);
			buttons.add(button);
		}
	}

	private void addDisplay() {
		TextureActor starBg = new TextureActor(Tools.getImage(190));
		starBg.setName("starBg");
		starBg.setPosition(42, 155);
		panel.addActor(starBg);

		displays.clear();
		for (int i = 0; i <= 4; i++) {
			// All five displays sit at the same spot, and show() makes only the one for the
			// selected grid visible.
			Display display = new Display(i, data, EntityData.getLockSpotArray(i));
			display.setName("display" + i);
			display.setPosition(42, 155);
			displays.add(display);
			panel.addActor(display);
		}
	}

	private void addCharged() {
		//框
		TextureActor chargedBg = new TextureActor(Tools.getImage(188));
		chargedBg.setName("chargedBg");
		chargedBg.setPosition(35, 350);
		panel.addActor(chargedBg);
		//数字
		allCX = GNumSprite.getNumSprite(Tools.getImage(189), 54321, -4, (byte) 0);
		allCX.setName("allCX");
		allCX.setPosition(112, 352);
		allCX.setWidth(allCX.getWidth());
		panel.addActor(allCX);
		needCX = GNumSprite.getNumSprite(Tools.getImage(189), 12345, -4, (byte) 0);
		needCX.setName("needCX");
		needCX.setPosition(315, 352);
		needCX.setWidth(needCX.getWidth());
		panel.addActor(needCX);

		GroupButton addXButton = new GroupButton();
		TextureActor buttonC = new TextureActor(Tools.getImage(185));
		buttonC.setScale(0.7f);
		addXButton.changeBg(buttonC);
		addXButton.setName("addButton");
		addXButton.setScaleValue(1.1f);
		addXButton.setPosition(178, 349);
		panel.addActor(addXButton);
		addXButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores the second and later taps of a quick multi-tap so that one popup opens.
				if (getTapCount() <= 1) {
					MS.playBuyButton();
					ReceiveGroup.showGif(PopUp.ShuijingBaoXiang());
				}
			}
		});
		//抽取按钮
		TouchButton chargedButton = new TouchButton(Tools.getImage(186), Tools.getImage(187));
		chargedButton.setName("chargedButton");
		chargedButton.setPosition(380, 348);
		TextureActor tip = new TextureActor(Tools.getImage(237));
		tip.setPosition(78, -3);
		chargedButton.addActor(tip);
		panel.addActor(chargedButton);
		chargedButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Blocked while a flip animation is pending, so a draw can't target a grid that is
				// about to change.
				if (!isRun) {
					MS.playButton();
					presenter.charged(selectGrid);
				}
			}
		});
	}


	private void addAttribute() {
		TextureActor attributeBg = new TextureActor(Tools.getImage(181));
		attributeBg.setName("attributeBg");
		attributeBg.setPosition(495, 65);
		panel.addActor(attributeBg);

		attributeNums.clear();
		// Six rows at y = i*36+123, so row 5 sits at y = 303; each sprite is named after its
		// AttriEnum entry.
		for (int i = 0; i < 6; i++) {
			GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(183), 360, "%", -4, (byte) 3);
			numSprite.setName(AttriEnum.get(i).getAttriName());
			numSprite.setPosition(678, i * 36 + 123);
			numSprite.setWidth(numSprite.getWidth());
			panel.addActor(numSprite);
			attributeNums.add(numSprite);
		}
	}

	/**
	 * Returns true only when the grid actually changed. It always clears isRun, including when the
	 * grid is unchanged, so the delayed call from onCurrentSpot re-enables drawing.
	 */
	private boolean changeGrid(int grid) {
		boolean change = false;
		isRun = false;
		if (grid == selectGrid) {
			Gdx.app.debug("GDX", "LockUI.changeGrid() 已经是当前,选择 " + grid);
		} else {
			selectGrid = grid;
			Gdx.app.debug("GDX", "LockUI.changeGrid() 选择了 " + grid);

			for (int i = 0; i < buttons.size; i++) {
				buttons.get(i).select(grid);
			}

			for (int i = 0; i < displays.size; i++) {
				displays.get(i).show(grid);
			}
			change = true;
		}
		return change;
	}

	/**
	 * With index -1 the circle goes to dot 6 of the previous grid (grid 3 gives display 2, dot 6),
	 * and grid 0 gets no circle; otherwise it goes to dot index of display grid.
	 */
	private void updateEffect(int grid, int index, boolean first) {
		if (index == -1) {
			if (grid != 0) {
				displays.get(grid - 1).setCurrent(eyeletCircle, 6, first);
			}
		} else {
			displays.get(grid).setCurrent(eyeletCircle, index, first);
		}
	}

	@Override
	public void onUpdateView(LockData data) {
		// Wealth is re-read from GameData on each update rather than kept from an earlier call.
		wealth = GameData.getWealth();
		allCX.setNum(wealth.getConsumeX());
		needCX.setNum(data.getNeedX());

		for (int i = 0; i < 6; i++) {
			GNumSprite numSprite = attributeNums.get(i);
			numSprite.setNum(value(data, i));
		}
	}

	/**
	 * Maps row ids 0 to 5 to the LockData getters; crit and hurtReduce get a "%" suffix, and any
	 * other id yields "0".
	 */
	private String value(LockData data, int id) {
		String value = "0";
		switch (id) {
			case 0:
				value = Integer.toString(data.getHp());
				break;
			case 1:
				value = Integer.toString(data.getAttack());
				break;
			case 2:
				value = Integer.toString(data.getDefence());
				break;
			case 3:
				value = data.getCrit() + "%";
				break;
			case 4:
				value = Integer.toString(data.getSpeed());
				break;
			case 5:
				value = data.getHurtReduce() + "%";
				break;
			default:
				break;
		}
		return value;
	}

	@Override
	public void unLock(int grid, LockData data) {
		this.data = data;
		buttons.get(grid).setGrid(grid);
	}

	@Override
	public void onCurrentSpot(int oldGrid, int index, LockData data, boolean flip) {
		GSound.playSound(60);
		this.data = data;
		final int grid = data.getGrid();
		displays.get(oldGrid).setIndex(index);
		eyeletCircle.reset();
		eyeletCircle.setVisible(false);
		updateEffect(oldGrid, index, true);
		
		if (flip) {
			isRun = true;
			addAction(Actions.delay(1.1f, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor thizActor) {
					changeGrid(grid);
					return true;
				}
			})));
		}
	}

	@Override
	public void visible(boolean isVisible) {
		setVisible(isVisible);
	}

	@Override
	public void show() {
		this.visible(true);
	}

	@Override
	protected void refresh() {

	}

	/**
	 * data is dropped so that a reopen works only from what the presenter supplies next.
	 */
	@Override
	protected void close() {
		data = null;
		super.close();
		remove();
		Util.pageRemove();

		// During teaching group 8, step 25, the main UI is shown again when this panel closes.
		if (Teaching.getGroudId() == 8 && Teaching.getChildId() == 25) {
			MainUI.getMainUI().setVisible(true);
		}
	}

	/**
	 * allCX is null until create has built the counters, so the wallet is updated even when the
	 * panel was never opened.
	 */
	public void addConsumeX(int value) {
		wealth = GameData.getWealth();
		wealth.addConsumeX(value);
		if (allCX != null) {
			allCX.setNum(wealth.getConsumeX());
		}
	}

	/**
	 * Same update as addConsumeX, but the counter animates from the old total to the new one over
	 * 0.4 s.
	 */
	public void addTrundeDiamond(int value) {
		wealth = GameData.getWealth();
		int oldX = wealth.getConsumeX();
		wealth.addConsumeX(value);
		if (allCX != null) {

			Action action = Util.changeNumAction(allCX, oldX, wealth.getConsumeX(), 0.4f);

			allCX.addAction(action);
		}
	}

	interface lockListener {
		void change(int grid);

		void unlock(int grid);
	}

	/**
	 * A tab for one grid, with a background, an icon, and a lock overlay (image id+204) shown in
	 * place of the first two while the tab is locked.
	 */
	public class SelectButton extends Group {
		private int id;
		private boolean isUnlock;
		private TextureActor bgActor, iconActor, lockActor;
		private lockListener listener;

		public SelectButton(int grid, TextureRegion bgRegion) {
			id = grid;
			setSize(84, 74);

			bgActor = new TextureActor();
			bgActor.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
			addActor(bgActor);

			iconActor = new TextureActor(bgRegion);
			iconActor.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
			addActor(iconActor);

			lockActor = new TextureActor(Tools.getImage(id + 204));
			lockActor.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
			addActor(lockActor);

			// Sets the unselected background before isUnlock is known; the public select(int) does
			// nothing until setGrid has unlocked the tab.
			select(false);

			addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						if (listener != null) {
							if (isUnlock) {
								listener.change(id);
							} else {
								listener.unlock(id);
							}
						}
					}
				}
			});
		}

		public int getId() {
			return id;
		}

		/** 判断是否解锁 */
		public boolean isUnlock() {
			return isUnlock;
		}

		/** isUnlock = id <= grid */
		public void setGrid(int grid) {
			// For example, grid 2 unlocks tabs 0, 1 and 2 and leaves tabs 3 and 4 locked.
			isUnlock = id <= grid;

			if (isUnlock) {
				lockActor.setVisible(false);
				bgActor.setVisible(true);
				iconActor.setVisible(true);
			} else {
				lockActor.setVisible(true);
				bgActor.setVisible(false);
				iconActor.setVisible(false);
			}
		}

		private void select(boolean select) {
			if (select) {
				bgActor.setRegion(Tools.getImage(197));
			} else {
				bgActor.setRegion(Tools.getImage(196));
			}
			bgActor.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
		}

		/**
		 * Locked tabs keep their current background no matter which grid is selected.
		 */
		public void select(int selectId) {
			if (isUnlock) {
				select(selectId == id);
			}
		}

		/** 设置监听 */
		public void setListener(lockListener listener) {
			this.listener = listener;
		}
	}

	/**
	 * One grid's dot chain: the connecting lines, dots with attribute labels, and a bottom strip
	 * listing extra bonuses.
	 */
	class Display extends Group {
		private int id;
		private Array<Dot> dots = new Array<>(7);
		private ObjectMap<Integer, TextureActor> lines = new ObjectMap<>();
		private GTextActor extraText = null;

		public Display(int id, LockData data, Array<Spot> spots) {
			this.id = id;

			setSize(401, 179);

			float p1x, p1y, p2x, p2y, cutAngle;
			Spot p1, p2;
			TextureActor actor;
			lines.clear();
			// Each line is keyed by i, the index of its later spot, so line i joins spot i-1 to
			// spot i; changeLine(0) finds no line.
			for (int i = 1; i < spots.size; i++) {
				p1 = spots.get(i - 1);
				p2 = spots.get(i);

				p1x = p1.x + offsetX;
				p1y = p1.y + offsetY;
				p2x = p2.x + offsetX;
				p2y = p2.y + offsetY;
				// Angle in degrees from p1 to p2; for example, p2 directly above p1 gives 90.
				cutAngle = MathUtils.atan2(p2y - p1y, p2x - p1x) * MathUtils.radiansToDegrees;

				actor = new TextureActor(Tools.getImage(195));

				Vector2 point = SelectChapter.calculate(p1x, p1y, p2x, p2y);
				actor.setPosition(point.x, point.y, Align.center);
				actor.setOrigin(Align.center);
				actor.setRotation(cutAngle);
				addActor(actor);
				lines.put(i, actor);
			}

			dots.clear();
			for (Spot spot : spots) {
				Dot dot = new Dot(spot.getId());
				dot.setPosition(spot.getX(), spot.getY());

				// The label reads as attribute name, "+", and value, with "%" added for crit and
				// hurtReduce.
				LockWuling lock = data.getLockWuling(id, spot.getId());
				String fh = "";
				int attribute = lock.getAttribute();
				if (AttriEnum.crit.compare(attribute)) {
					fh = "%";
				} else if (AttriEnum.hurtReduce.compare(attribute)) {
					fh = "%";
				}
				dot.setInfo(AttriEnum.get(attribute).getAttriName() + "+" + lock.getValue() + fh);

				addActor(dot);
				dots.add(dot);
			}

			Array<LockExtra> extras = data.getLockExtra(id);
			StringBuilder builder = new StringBuilder();
			// Extras are joined with three spaces, and trim() removes the trailing gap.
			for (LockExtra lockExtra : extras) {
				builder.append(AttriEnum.get(lockExtra.getAttribute()).getAttriName()).append("+")
						.append(lockExtra.getValue()).append("   ");
			}

			TextureActor botton = new TextureActor(Tools.getImage(198));
			botton.setPosition(0, 152);
			addActor(botton);

			extraText = new GTextActor(GameAssist.getBitmapFontSkill());
			extraText.setColor(GTools.getColor(0x4bffecff));
			extraText.setPosition(180, 161);
			extraText.setFontSzie(20);
			extraText.setText(builder.toString().trim());
			addActor(extraText);

			int grid = data.getGrid();
			int index = data.getIndex();
			// Earlier grids show fully lit (index 6), the current grid is lit up to index, and
			// later grids stay dark.
			if (id < grid) {
				setIndex(6);
			} else if (id == grid) {
				setIndex(index);
			}
			show(grid);
		}

		public void setIndex(int index) {
			Dot dot;
			// Each of the first index+1 dots receives index and lights itself if its own id is at
			// most index; the line ending at each of those dots is also lit.
			for (int i = 0; i <= index; i++) {
				dot = dots.get(i);
				if (dot != null) {
					dot.setIndex(index);
				}
				changeLine(i);
			}
		}

		private void changeLine(int index) {
			TextureActor line = lines.get(index);
			if (line != null) {
				line.setRegion(Tools.getImage(191));
			}
		}

		public void show(int currentGrid) {
			setVisible(id == currentGrid);
		}

		/**
		 * With first set and the display visible, the burst plays at the dot and the circle
		 * appears 1 s later; otherwise the circle appears at once.
		 */
		public void setCurrent(final Actor actor, int index, boolean first) {
			final Dot dot = dots.get(index);
			if (dot == null) {
				Gdx.app.debug("GDX", "LockUI.Display.setCurrent() dot is null");
			} else {
				Runnable end = new Runnable() {
					@Override
					public void run() {
						actor.setVisible(true);
						dot.addBeforeTxt(actor);
					}
				};
				changeLine(index);
				// The particle burst only plays on the grid being shown, and the circle follows
				// once it ends.
				if (first && isVisible()) {
					float cx = dot.getX() + offsetX;
					float cy = dot.getY() + offsetY;
					firstPassGPS.create(this, cx, cy);
					addAction(Actions.delay(1f, Actions.run(end)));
				} else {
					end.run();
				}
			}
		}
	}

	class Dot extends Group {
		private int id;
		private boolean isUnlock;

		private TextureActor icon;
		private GTextActor infoText = null;

		public Dot(int id) {
			this.id = id;
			setSize(56, 56);

			icon = new TextureActor(Tools.getImage(194));
			icon.setPosition(0, 0);
			addActor(icon);

			infoText = new GTextActor(GameAssist.getBitmapFontSkill());
			infoText.setAlignment(Align.center);
			infoText.setSize(70, 10);
			infoText.setPosition(28, 2, Align.center);

			infoText.setFontSzie(15);
			addActor(infoText);
		}

		public void addBeforeTxt(Actor actor) {
			// Puts actor just ahead of infoText in draw order, so the label draws over the circle
			// while the circle covers the icon.
			addActorBefore(infoText, actor);
		}

		public void setInfo(String info) {
			infoText.setText(info);
		}

		public void setIndex(int index) {
			// Image 193 marks a lit dot and 194 a dark one.
			isUnlock = id <= index;
			int imageId = isUnlock ? 193 : 194;
			icon.setRegion(Tools.getImage(imageId));
		}
	}

	/**
	 * Lazily creates the single instance; later calls return that same object, which is why create
	 * clears it first.
	 */
	public static LockUI getLockUI() {
		if (lockUI == null) {
			lockUI = new LockUI();
		}
		return lockUI;
	}
}

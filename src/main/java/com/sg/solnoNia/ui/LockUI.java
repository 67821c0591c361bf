/*
 * A singleton screen, driven through the lock presenter contract, that shows five tracks of dots,
 * a consume-X counter with add and charge buttons, and six attribute values. create builds the
 * background and panel and asks the presenter to update the view. The ILockView callbacks receive
 * LockData: onCreateView builds the buttons, track displays, counters and attribute rows, and
 * onUpdateView refreshes the numbers, so onCreateView must run before onUpdateView. selectGrid and
 * isRun are shared between the charge button, changeGrid and the delayed flip in onCurrentSpot,
 * and one eyeletCircle particle is moved to whichever dot is current.
 */
package com.sg.solnoNia.ui;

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
import com.ralmenix.pak.GameConstant;
import com.ralmenix.Actors.GSimpleAction;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;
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
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.SelectChapter;
import com.ralmenix.gameLogic.ui.mvp.Contract;
import com.ralmenix.gameLogic.ui.mvp.LockPresenter;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.tools.Util;

public class LockUI extends UIGroup implements Contract.ILockView{
	
	/**
	 * 770x430 group at (40,50) that holds every widget the callbacks create.
	 */
	private Group panel;
	
	/**
	 * Latest LockData, replaced by each callback and set to null in close.
	 */
	private LockData data;
	private Wealth wealth;
	private GNumSprite allCX; 
	private GNumSprite needCX; 
	/**
	 * Particle system that plays a one-off burst on a dot the first time it is reached while its
	 * track is visible.
	 */
	private GParticleSystem firstPassGPS;
	/**
	 * The only highlight particle, shared by all five displays; setCurrent reparents it into the
	 * current dot.
	 */
	private GameParticle eyeletCircle;
	
	/**
	 * Starts at 0, so onCreateView's changeGrid(0) takes the "already current" branch; this stays
	 * consistent because the buttons and displays were already given the starting grid when they
	 * were built.
	 */
	private int selectGrid;
	/**
	 * True while a delayed track flip is pending; it blocks the charge button and is cleared by
	 * changeGrid.
	 */
	private boolean isRun;
	private LockPresenter presenter = new LockPresenter();
	
	private Array<SelectButton> buttons = new Array<SelectButton>(5);
	private Array<Display> displays = new Array<Display>(5);
	private Array<GNumSprite> attributeNums = new Array<GNumSprite>(5);
	
	/**
	 * Unlocked buttons switch the track with a click sound; locked ones only show a tip at
	 * (424,160).
	 */
	private lockListener listener = new lockListener() {
		@Override
		public void change(int grid) {
			//选中改变
			MS.playButton();
			changeGrid(grid);
		}
		
		@Override
		public void unlock(int grid) {
			GameAssist.tip("未解锁", 424, 160);
		}
	};
	
	/**
	 * Added to Spot coordinates to get line endpoints and burst positions, and used as the
	 * creation point of eyeletCircle.
	 */
	private final int offsetX = 29;
	private final int offsetY = 29;
	
	/**
	 * Private so instances come only from getLockUI.
	 */
	private LockUI(){
		
	}
	
	public void initUI(){
		// Registers the presenter with this group and binds it to this view.
		this.addPresenters(presenter);
		presenter.init(this);
	}
	
	@Override
	public void create() {
		// Removes earlier children so calling create again on the singleton does not stack
		// widgets; pageAdd is matched by pageRemove in close.
		clear();
		Util.pageAdd();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		Image image = new Image(Tools.getImage(1));
		this.addActor(image);
		
		panel = new Group();
		panel.setSize(770, 430);
		panel.setPosition(40, 50);
		addActor(panel);
		
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(770, 430);
		panel.addActor(ninePatchActor);
		
		TextureActor line = new TextureActor(Tools.getImage(184));
		line.setPosition(490, 45);
		line.setHeight(260);
		panel.addActor(line);
		
		// Runs after panel exists because the view callbacks add their widgets to panel.
		presenter.updateView();
		
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(720, 15);
		panel.addActor(close);
		close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close();
			}
		});
		
		TextureActor title = new TextureActor(Tools.getImage(211));
		title.setPosition(title.getWidth()/2f-40, 15);
		panel.addActor(title);
	}
	
	/** 开始创建界面 */
	@Override
	public void onCreateView(LockData data) {
		this.data = data;
		// Hidden until a setCurrent end step makes it visible inside a dot.
		eyeletCircle = GameAssist.getParticleSystem(30).create(offsetX, offsetY);
		eyeletCircle.setVisible(false);
		firstPassGPS = GameAssist.getParticleSystem(29);
		int grid = data.getGrid();
		int index = data.getIndex();
		//最上面的5个按钮
		addSelectButton(grid);
		//点
		addDisplay();
		addCharged();
		addAttribute();
		// Update the effect with first=false, so no burst plays when the screen opens.
		changeGrid(grid);
		updateEffect(grid, index, false);
	}
	
	/**
	 * Builds five buttons using images 201 to 205 at x = i*85+32, so button 2 sits at x=202.
	 * setGrid comes before select because select(int) does nothing on locked buttons.
	 */
	private void addSelectButton(int grid){
		buttons.clear();
		for(int i=0; i<=4; i++){
			SelectButton button = new SelectButton(i, Tools.getImage(i + 201));
			button.setName("selectButton"+i);
			button.setGrid(grid);
			button.setListener(listener);
			button.setPosition(i*85 + 32, 75);
			button.select(grid);
			panel.addActor(button);
			buttons.add(button);
		}
	}
	
	//点图片
	private void addDisplay(){
		TextureActor starBg = new TextureActor(Tools.getImage(192));
		starBg.setName("starBg");
		starBg.setPosition(42, 155);
		panel.addActor(starBg);
		displays.clear();
		for(int i=0; i<=4; i++){
			// Every display sits at the same position; show keeps only the one for the selected
			// track visible.
			Display display = new Display(i, data, EntityData.getLockSpotArray(i));
			display.setName("display"+i);
			display.setPosition(42, 155);
			displays.add(display);
			panel.addActor(display);
		}
	}
	
	private void addCharged(){
		TextureActor chargedBg = new TextureActor(Tools.getImage(190));
		chargedBg.setName("chargedBg");
		chargedBg.setPosition(35, 350);
		panel.addActor(chargedBg);
		
		// The starting numbers are overwritten in onUpdateView.
		allCX = GNumSprite.getNumSprite(Tools.getImage(191), 54321, -4, (byte)0);
		allCX.setName("allCX");
		allCX.setPosition(112, 352);
		allCX.setWidth(allCX.getWidth());
		panel.addActor(allCX);
		
		needCX = GNumSprite.getNumSprite(Tools.getImage(191), 12345, -4, (byte)0);
		needCX.setName("needCX");
		needCX.setPosition(315, 352);
		needCX.setWidth(needCX.getWidth());
		panel.addActor(needCX);
		
		GroupButton addXButton = new GroupButton();
		TextureActor buttonC = new TextureActor(Tools.getImage(187));
		buttonC.setScale(0.7f);
		addXButton.changeBg(buttonC);
		addXButton.setName("addButton");
		addXButton.setScaleValue(1.1f);
		addXButton.setPosition(178, 349);
		panel.addActor(addXButton);
		addXButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the first click of a rapid multi-tap opens the gift pop-up.
				if(getTapCount() <= 1){
					MS.playBuyButton();
					ReceiveGroup.showGif(PopUp.ShuijingBaoXiang());
				}
			}
		});
		
		TouchButton chargedButton = new TouchButton(Tools.getImage(188), Tools.getImage(189));
		chargedButton.setName("chargedButton");
		chargedButton.setPosition(380, 348);
		TextureActor tip = new TextureActor(Tools.getImage(239));
		tip.setPosition(78, -3);
		chargedButton.addActor(tip);
		panel.addActor(chargedButton);
		chargedButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignored while a flip is pending, so a charge never targets a track that is about
				// to be replaced.
				if(isRun){
					return;
				}
				MS.playButton();
				presenter.charged(selectGrid);
			}
		});
	}
	
	private void addAttribute(){
		TextureActor attributeBg = new TextureActor(Tools.getImage(183));
		attributeBg.setName("attributeBg");
		attributeBg.setPosition(495, 65);
		panel.addActor(attributeBg);
		attributeNums.clear();
		// Six rows at y = i*36+123 (123 to 303); onUpdateView fills row i with value(data, i).
		for(int i = 0; i < 6; i++){
			GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(185), 360, "%", -4, (byte)3);
			numSprite.setName(AttriEnum.get(i).getAttriName());
			numSprite.setPosition(678, i*36 + 123);
			numSprite.setWidth(numSprite.getWidth());
			panel.addActor(numSprite);
			attributeNums.add(numSprite);
		}
	}
	/** 选中改变 */
	private boolean changeGrid(int grid){
		boolean changed = false;
		isRun = false;
		if(grid == selectGrid){
			Gdx.app.debug("GDX", "LockUI.changeGrid() 已经是当前,选择 " + grid);
		}else{
			selectGrid = grid;
			Gdx.app.debug("GDX", "LockUI.changeGrid() 选择了 " + grid);
			int i;
			for(i=0; i<buttons.size; i++){
				buttons.get(i).select(grid);
			}
			for(i=0; i<displays.size; i++){
				displays.get(i).show(grid);
			}
			changed = true;
		}
		return changed;
	}
	/** 显示轨道,最后一个点闪动 */
	private void updateEffect(int grid, int index, boolean first) {
		if(index == -1){
			if(grid != 0){
				displays.get(grid - 1).setCurrent(eyeletCircle, 6, first);
			}
		}else{
			displays.get(grid).setCurrent(eyeletCircle, index, first);
		}
	}
	/** 更新界面数据 */
	@Override
	public void onUpdateView(LockData data) {
		// Reads wealth again on each update so the counter matches the current total.
		wealth = GameData.getWealth();
		allCX.setNum(wealth.getConsumeX());
		needCX.setNum(data.getNeedX());
		for(int i=0; i < 6; i++){
			GNumSprite numSprite = attributeNums.get(i);
			numSprite.setNum(value(data, i));
		}
	}
	
	/** @param id:属性id,根据data拿到属性值,并转换为字符串 */
	private String value(LockData data, int id){
		String value = "0";
		switch(id){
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
		}
		return value;
	}
	/** 解锁整过点路 */
	@Override
	public void unLock(int grid, LockData data) {
		//解锁
		this.data = data;
		// Only the button whose id equals grid is updated, and since id <= grid it becomes
		// unlocked.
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
		if(flip){
			isRun = true;
			addAction(Actions.delay(1.1f, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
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
		visible(true);
	}
	
	@Override
	protected void refresh() {
	}
	
	@Override
	protected void close() {
		// Also restores the main UI when the tutorial is at group 8, step 25.
		data = null;
		super.close();	
		remove();
		Util.pageRemove();
		if(Teaching.getGroudId() == 8 && Teaching.getChildId() == 25){
			MainUI.getMainUI().setVisible(true);
		}
	}
	
	/**
	 * allCX is null until onCreateView has run, so only the stored wealth changes then.
	 */
	public void addConsumeX(int value){
		wealth = GameData.getWealth();
		wealth.addConsumeX(value);
		if(allCX != null){
			allCX.setNum(wealth.getConsumeX());
		}
	}
	
	/**
	 * Animates the counter from the old total to the new one over 0.4s rather than setting it at
	 * once.
	 */
	public void addTrundeDiamond(int value){
		wealth = GameData.getWealth();
		int oldX = wealth.getConsumeX();
		wealth.addConsumeX(value);
		if(allCX != null){
			Action action = Util.changeNumAction(allCX, oldX, wealth.getConsumeX(), 0.4f);
			allCX.addAction(action);
		}
	}
	
	private static LockUI lockUI;
	
	/**
	 * Created on the first call and reused afterwards, which is why create clears its old
	 * children.
	 */
	public static LockUI getLockUI() {
		if(lockUI == null){
			lockUI = new LockUI();
		}
		return lockUI;
	}
	
	/** 点击改变事件 */
	interface lockListener{
		/** 改变选中 */
		void change(int grid);
		/** 点击未解锁按钮 */
		void unlock(int grid);
	}
	
	//左上角的5个按钮
	public class SelectButton extends Group{
		private int id;
		/** 是否解锁 */
		private boolean isUnlock;
		
		private TextureActor bgActor;
		/** 武侠小图标 */
		private TextureActor iconActor;
		/** 锁头 */
		private TextureActor lockActor;
		
		private lockListener listener;
		
		public SelectButton(int grid, TextureRegion bgRegion) {
			this.id = grid;
			setSize(84, 74);
			//bgActor
			bgActor = new TextureActor();
			bgActor.setPosition(getWidth()/2f, getHeight()/2f, Align.center);
			addActor(bgActor);
			//iconActor
			iconActor = new TextureActor(bgRegion);
			iconActor.setPosition(getWidth()/2f, getHeight()/2f, Align.center);
			addActor(iconActor);
			//锁头 +206 = 206~210 
			lockActor = new TextureActor(Tools.getImage(id+206));
			lockActor.setPosition(getWidth()/2f, getHeight()/2f, Align.center);
			addActor(lockActor);
			// Sets the unselected background; isUnlock stays false until setGrid.
			select(false);
			addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Rapid repeat taps are ignored; an unlocked click requests a change and a
					// locked one reports the unlock attempt.
					if(getTapCount() <= 1){
						if(listener != null){
							if(isUnlock){
								listener.change(id);
							}else{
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
		
		public boolean isUnlock() {
			return isUnlock;
		}
		
		public void setGrid(int grid) {
			// Unlocked when id <= grid; grid 2 unlocks buttons 0, 1 and 2 and leaves 3 and 4
			// showing only the lock.
			isUnlock = id <= grid;
			if(isUnlock){
				lockActor.setVisible(false);
				bgActor.setVisible(true);
				iconActor.setVisible(true);
			}else{
				lockActor.setVisible(true);
				bgActor.setVisible(false);
				iconActor.setVisible(false);
			}
		}
		/** 设置是否选中 */
		private void select(boolean select){
			if(select){
				bgActor.setRegion(Tools.getImage(199));
			}else{
				bgActor.setRegion(Tools.getImage(198));
			}
			bgActor.setPosition(getWidth()/2f, getHeight()/2f, Align.center);
		}
		/** 设置是否选中 */
		public void select(int selectId){
			if(isUnlock){
				select(selectId == id);
			}
		}
		
		public void setListener(lockListener listener) {
			this.listener = listener;
		}
	}
	
	//点
	class Display extends Group{
		private Array<Dot> dots = new Array<Dot>(7);
		private ObjectMap<Integer, TextureActor> lines = new ObjectMap<Integer, TextureActor>();
		private GTextActor extraText = null;
		
		private int id;
		
		public Display(int id, LockData data, Array<Spot> spots) {
			this.id = id;
			setSize(401, 179);
			//line
			lines.clear();
			for(int i=1; i<spots.size; i++){
				Spot p1 = spots.get(i-1);
				Spot p2 = spots.get(i);
				float p1x = p1.x + offsetX;
				float p1y = p1.y + offsetY;
				float p2x = p2.x + offsetX;
				float p2y = p2.y + offsetY;
				//MathUtils.radiansToDegrees 弧度转角度
				float cutAngle = MathUtils.atan2(p2y - p1y, p2x - p1x) * MathUtils.radiansToDegrees;
				TextureActor actor = new TextureActor(Tools.getImage(197));
				Vector2 point = SelectChapter.calculate(p1x, p1y, p2x, p2y);
				actor.setPosition(point.x, point.y, Align.center);
				actor.setOrigin(Align.center);
				actor.setRotation(cutAngle);
				addActor(actor);
				lines.put(i, actor);
			}
			//dots
			dots.clear();
			for (Spot spot : spots) {
				int i = spot.getId();
				Dot dot = new Dot(spot.getId());
				dot.setPosition(spot.getX(), spot.getY());
				LockWuling lock = data.getLockWuling(id, i);
				String fh = "";
				int attribute = lock.getAttribute();
				// Crit and hurt reduction values get "%", matching value() in the outer class.
				if(AttriEnum.crit.compare(attribute) || AttriEnum.hurtReduce.compare(attribute)){
					fh = "%";
				}
				dot.setInfo(AttriEnum.get(attribute).getAttriName() + "+" + lock.getValue()+fh);
				addActor(dot);
				dots.add(dot);
			}
			//extra
			Array<LockExtra> extras = data.getLockExtra(id);
			StringBuilder builder = new StringBuilder();
			for (LockExtra lockExtra : extras) {
				// Extras are joined with three spaces, and trim removes the trailing gap.
				builder.append(AttriEnum.get(lockExtra.getAttribute()).getAttriName()).append("+")
				.append(lockExtra.getValue()).append("   ");
			}
			TextureActor botton = new TextureActor(Tools.getImage(200));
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
			// Earlier tracks are fully lit (index 6), the current track is lit up to its index,
			// and later tracks stay dark.
			if(id < grid){
				setIndex(6);
			}else if(id == grid){
				setIndex(index);
			}
			show(grid);
		}
		/** 设置 */
		public void setIndex(int index){
			for(int i=0; i<=index; i++){
				Dot dot = dots.get(i);
				if(dot != null){
					dot.setIndex(index);
				}
				changeLine(i);
			}
		}
		/** 点亮轨道 */
		private void changeLine(int index){
			TextureActor line = lines.get(index);
			if(line != null){
				line.setRegion(Tools.getImage(193));
			}
		}
		/** display */
		public void show(final int currentGrid){
			setVisible(id == currentGrid);
		}
		/** 设置当前闪点  */
		public void setCurrent(final Actor actor, int index, boolean first){
			final Dot dot = dots.get(index);
			if(dot == null){
				Gdx.app.debug("GDX", "LockUI.Display.setCurrent() dot is null");
				return;
			}
			Runnable end = new Runnable() {
				
				@Override
				public void run() {
					// 使用特效
					actor.setVisible(true);
					// Inserted below infoText so the label draws on top of the particle.
					dot.addBeforeTxt(actor);
				}
			};
			changeLine(index);
			if(first && isVisible()){
				float cx = dot.getX() + offsetX;
				float cy = dot.getY() + offsetY;
				firstPassGPS.create(this, cx, cy);
				addAction(Actions.delay(1f, Actions.run(end)));
			} else {
				end.run();
			}
		}
	}
	
	/**
	 * 56x56 dot with a locked (196) or lit (195) icon and a label centred at (28,2).
	 */
	class Dot extends Group{
		private int id;
		private boolean isUnlock;
		
		private TextureActor icon;
		private GTextActor infoText = null;
		
		public Dot(int id) {
			this.id = id;
			setSize(56, 56);
			icon = new TextureActor(Tools.getImage(196));
			icon.setPosition(0, 0);
			addActor(icon);
			
			infoText = new GTextActor(GameAssist.getBitmapFontSkill());
			infoText.setAlignment(Align.center);
			infoText.setSize(70, 10);
			infoText.setPosition(28, 2, Align.center);
			infoText.setFontSzie(15);
			addActor(infoText);
		}
		
		public void addBeforeTxt(Actor actor){
			addActorBefore(infoText, actor);
		}
		
		public void setInfo(String info){
			infoText.setText(info);
		}
		
		public void setIndex(int index){
			// Lit when its id is at most index; with index 3, dot 4 keeps image 196.
			isUnlock = id <= index;
			int imageId = 196;
			if(isUnlock){
				imageId = 195;
			}
			icon.setRegion(Tools.getImage(imageId));
		}
	}
}

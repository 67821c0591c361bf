/*
 * Builds and runs a single shared popup that levels up a role with experience books: it shows the
 * role's animation, level, an experience bar with its text, and three book slots. initUI stores
 * the role id and binds the presenter. create rebuilds every widget and then asks the presenter to
 * fill them through the view callbacks onShowBook, upExp, upLevel, up and buyDiamond. Clicking a
 * book button calls presenter.use with the current role and slot. The widget fields and arrays are
 * reused by every open, so the callbacks always update the widgets from the latest create.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.SProgressActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.ExpBook;
import com.ralmenix.gameLogic.data.GameData;
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.ui.mvp.BookPersenter;
import com.ralmenix.gameLogic.ui.mvp.Contract;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.tools.Util;

public class ExpUp extends UIGroup implements Contract.IBookView {

	/**
	 * One presenter per singleton, bound again to this view on each initUI.
	 */
	private BookPersenter presenter = new BookPersenter();
	private Group panel;
	private SProgressActor progressActor ; 
	private GNumSprite expNumSprite;
	private GNumSprite lvNumSprite;
	private final String LINE = "/";
	/**
	 * Read by create for the animation and its position, by every book button click and by
	 * initBook.
	 */
	private int roleId = 0; 
	/**
	 * Held statically, so the fields and widgets survive between openings.
	 */
	private static ExpUp expUp ; 
	/**
	 * Indexed by book slot 0 to 2 and kept parallel with tips; onShowBook needs create to have
	 * filled both and the index to be below 3.
	 */
	private Array<GNumSprite> bookNums = new Array<GNumSprite>(3);
	private Array<TextureActor> tips = new Array<TextureActor>(3);
	/**
	 * Optional hook that up runs after the level-up popup has been added to the stage.
	 */
	private Runnable upRunable ; 
	
	private ExpUp() {
	}
	
	public void setUpRunable(Runnable upRunable) {
		this.upRunable = upRunable;
	}
	
	/**
	 * Created on the first call and returned unchanged after that.
	 */
	public static ExpUp getExpUp() {
		if(expUp == null){
			expUp = new ExpUp();
		}
		return expUp;
	}
	
	/**初始化UI， 依据当前外星人ID*/
	public void initUI(){
		initUI(GameData.getCurrentAlienId());
	}
	
	/**初始化UI， 依据外星人的ID*/
	public void initUI(final int roleId) {
		// Stored before the presenter is bound, so create and later clicks use the new role.
		this.roleId = roleId;
		presenter.init(this);
		addPresenters(presenter);
	}

	@Override
	public void create() {
		// Removes the previous build's children so repeated creates don't stack widgets.
		clear();
		// Balanced by pageRemove in close, which only runs while the panel is attached.
		Util.pageAdd();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		TextureActor bgActor = new TextureActor(Tools.getImage(0));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);
		panel = new Group();
		panel.setSize(660, 430);
		panel.setPosition(94, 50);
		addActor(panel);
		
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(660, 430);
		panel.addActor(ninePatchActor);
		
		TextureActor leftBg = new TextureActor(Tools.getImage(230));
		leftBg.setName("leftBg");
		leftBg.setPosition(35, 53);
		panel.addActor(leftBg);
		SpineActor role = new SpineActor(A.reloAnimationName(roleId));
		role.setAnimation(0, "animation", true);
		role.setScale(0.8f);
		role.setSize(100, 100);
		role.setPosition(175, 224);
		// Role 2 is placed at (160, 250) instead of (175, 224).
		if(roleId == 2) role.setPosition(160, 250);
		panel.addActor(role);
		
		TextureActor title = new TextureActor(Tools.getImage(240));
		title.setName("lvTxt");
		title.setPosition(110, 10);
		panel.addActor(title);
		
		TextureActor lvTxt = new TextureActor(Tools.getImage(231));
		lvTxt.setName("lvTxt");
		lvTxt.setPosition(302, 55);
		panel.addActor(lvTxt);
		

		// The "47/60" text is only a placeholder until upLevel sets the real level.
		lvNumSprite = GNumSprite.getNumSprite(Tools.getImage(250), "47/60", LINE , -2,(byte) 0);
		lvNumSprite.setWidth(lvNumSprite.getWidth());
		lvNumSprite.setName("lvNumSprite");
		lvNumSprite.setPosition(380, 70);
		panel.addActor(lvNumSprite);
		
		progressActor = new SProgressActor(Tools.getImage(232), Tools.getImage(233));
		// Placeholder fill of 50 out of 100 until upExp supplies real values.
		progressActor.setValue(50, 100);
		progressActor.setPosition(445, 70);
		panel.addActor(progressActor);
		
		expNumSprite = GNumSprite.getNumSprite(Tools.getImage(236), "120/360", LINE, -2,(byte) 0);
		expNumSprite.setWidth(expNumSprite.getWidth());
		expNumSprite.setName("expNumSprite");
		expNumSprite.setPosition(516, 70);
		panel.addActor(expNumSprite);
		
		TextureActor bookBg = new TextureActor(Tools.getImage(234));
		bookBg.setName("bookBg");
		bookBg.setPosition(302, 96);
		panel.addActor(bookBg);
		
		GNumSprite numSprite;
		TouchButton button;
		TextureActor tip;
		// Emptied so that after a rebuild the arrays hold only this build's three sprites and
		// tips.
		bookNums.clear();
		tips.clear();
		for(int i=0; i<3; i++){
			// Final copy of the loop counter, so each listener keeps its own slot number.
			final int index = i;
			numSprite = GNumSprite.getNumSprite(Tools.getImage(235), 25, -1,(byte) 0);
			// Rows are 100 apart: counts sit at y 167, 267 and 367, and their buttons at y 115,
			// 215 and 315.
			numSprite.setPosition(480, i * 100 + 167);
			numSprite.setName("num" + i);
			numSprite.setWidth(numSprite.getWidth());
			panel.addActor(numSprite);
			bookNums.add(numSprite);

			tip = new TextureActor(Tools.getImage(239));
			tip.setPosition(70, -8);
			tips.add(tip);
			
			// Only the third slot's tip gets the shake action, with origin mode 3.
			if(i==2){
				tip.setOrigin(3);
				tip.addAction(GameAssist.shakeAction2());
			}
			
			button = new TouchButton(Tools.getImage(237), Tools.getImage(238));
			button.setName("button" + i);
			button.setPosition(525, i * 100 + 115);
			button.addActor(tip);
			panel.addActor(button);
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					MS.playButton();
					// The role id is read from the field when the click happens, not when the
					// listener was made.
					presenter.use(roleId, index);
				}
			});
			
		}
		
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(602, 15);
		panel.addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Skips the second tap of a quick double tap, so close runs once.
				if(getTapCount()>1) return;
				close();
			}
		});
		
		// Runs last so the presenter's callbacks find the sprites and tips already built.
		presenter.initBook(roleId);
	}
	
	@Override
	public void show() {
		
	}
	
	@Override
	protected void refresh() {
		
	}

	@Override
	public void onShowBook(int index, ExpBook expBook) {
		final int number = expBook.getNumber();
		GNumSprite numSprite = bookNums.get(index);
		numSprite.setNum(number);
		TextureActor tip = tips.get(index);
		// A tip shows when the slot has books, and always for slot 2: a count of 0 hides it in
		// slot 1 but not in slot 2.
		tip.setVisible(number > 0 || index == 2);
	}

	@Override
	public void upExp(int currentExp, int nextExp) {
		progressActor.setValue(currentExp, nextExp);
		// For example, 120 and 360 give the text "120/360", and the bar is set from the same pair.
		expNumSprite.setNum(currentExp + LINE + nextExp);
	}

	@Override
	public void upLevel(int level) {
		// The upper bound is fixed text: level 12 shows "12/60".
		lvNumSprite.setNum(level + "/60");
	}

	@Override
	public void buyDiamond(int index) {
		// When PopUp.isA() is true, only a text tip appears at (424, 160). Otherwise a sound plays
		// and ReceiveGroup shows the gift from PopUp.ZuanSiDaBaoXiang.
		if (PopUp.isA()) {
			GameAssist.tip("钻石不足", 424, 160);
		} else {
			MS.playMoneyBuzhu();
			ReceiveGroup.showGif(PopUp.ZuanSiDaBaoXiang());
		}
	}



	@Override
	public void up(int oldLevel, int level, int addHp, int addAttack,
			int addDefence, final int oldFighting, final int newFighting) {
		// setInfo has to come before initUI, because initUI builds its numbers from the stored
		// fields.
		GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
		alienUp.setInfo(oldLevel, level, addHp, addAttack, addDefence, oldFighting, newFighting);
		alienUp.initUI();
		 
	    GameStage.addToLayer(GameLayer.top, alienUp);
	    if(upRunable != null) upRunable.run();
	}
	
	@Override
	public void close() {
		// pageRemove runs only while the panel is attached, so closing a panel that is already
		// detached doesn't call it a second time.
		if(getParent() != null){
			Util.pageRemove();
		}
		remove();
		super.close();
	}

	@Override
	public void visible(boolean isVisible) {
		
	}

}

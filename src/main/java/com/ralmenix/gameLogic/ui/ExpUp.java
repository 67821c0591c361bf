/*
 * Lets the player raise a character's experience with three kinds of books, as a lazily created
 * shared UIGroup that serves as the view of a BookPersenter. initUI stores the role id and
 * registers the presenter with this view. create rebuilds every actor and then calls
 * presenter.initBook(roleId). The presenter reaches the panel through the Contract.IBookView
 * methods here, which cover book counts and tips, the experience bar, the level text, diamond
 * shortage and a level-up popup that also runs upRunable.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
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
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.mvp.BookPersenter;
import com.ralmenix.gameLogic.ui.mvp.Contract;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

/**
 * 外星人经验提升
 */
public class ExpUp extends UIGroup implements Contract.IBookView {

	/**
	 * Run after every level-up popup and never cleared here, so it stays in effect until it is
	 * replaced.
	 */
	private Runnable upRunable;

	public void setUpRunable(Runnable upRunable) {
		this.upRunable = upRunable;
	}

	private static ExpUp expUp;

	public static ExpUp getExpUp() {
		if (expUp == null) {
			expUp = new ExpUp();
		}
		return expUp;
	}

	private Group panel;

	private SProgressActor progressActor;
	private GNumSprite expNumSprite;
	private GNumSprite lvNumSprite;
	private BookPersenter presenter = new BookPersenter();
	/**
	 * Joins current and maximum values in the number sprites; for example, 120 and 360 become
	 * "120/360".
	 */
	private final String LINE = "/";
	/**
	 * Role whose animation is shown and whose id is passed to the presenter; initUI sets it.
	 */
	private int roleId = 0;

	/**
	 * Indexed 0 to 2 in the same order as the book buttons, so an index from the presenter updates
	 * the count and tip of that button.
	 */
	private Array<GNumSprite> bookNums = new Array<GNumSprite>(3);
	private Array<TextureActor> tips = new Array<TextureActor>(3);

	private ExpUp() {

	}

	public void initUI() {
		initUI(GameData.getCurrentAlienId());
	}

	public void initUI(int roleId) {
		this.roleId = roleId;
		presenter.init(this);
		addPresenters(presenter);
	}

	@Override
	public void create() {
		// Clearing first drops the actors from any earlier showing of this shared instance, so
		// rebuilding does not stack duplicates.
		clear();
		Util.pageAdd();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);

		// 黑幕
		TextureActor bgActor = new TextureActor(Tools.getImage(571));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);

		panel = new Group();
		panel.setSize(660, 430);
		panel.setPosition(94, 50);
		addActor(panel);

		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(660, 430);
		panel.addActor(ninePatchActor);

		TextureActor leftBg = new TextureActor(Tools.getImage(228));
		leftBg.setName("leftBg");
		leftBg.setPosition(35, 53);
		panel.addActor(leftBg);

		SpineActor role = new SpineActor(A.reloAnimationName(roleId));
		role.setAnimation(0, "animation", true);
		role.setScale(0.8f);
		role.setSize(100, 100);
		role.setPosition(175, 224);
		// Role 2 is moved to (160, 250) instead of (175, 224).
		if (roleId == 2) {
			role.setPosition(160, 250);
		}
		panel.addActor(role);

		TextureActor title = new TextureActor(Tools.getImage(238));
		title.setName("lvTxt");
		title.setPosition(110, 10);
		panel.addActor(title);

		TextureActor lvTxt = new TextureActor(Tools.getImage(229));
		lvTxt.setName("lvTxt");
		lvTxt.setPosition(302, 55);
		panel.addActor(lvTxt);
		// upLevel replaces this text with the level over 60.
		lvNumSprite = GNumSprite.getNumSprite(Tools.getImage(248), "47/60", LINE,
				-2, (byte) 0);
		lvNumSprite.setWidth(lvNumSprite.getWidth());
		lvNumSprite.setName("lvNumSprite");
		lvNumSprite.setPosition(380, 70);
		panel.addActor(lvNumSprite);

		progressActor = new SProgressActor(Tools.getImage(230), Tools.getImage(231));
		progressActor.setValue(50, 100);
		progressActor.setPosition(445, 70);
		panel.addActor(progressActor);
		expNumSprite = GNumSprite.getNumSprite(Tools.getImage(234), "120/360", LINE,
				-2, (byte) 0);
		expNumSprite.setWidth(expNumSprite.getWidth());
		expNumSprite.setName("expNumSprite");
		expNumSprite.setPosition(516, 70);
		panel.addActor(expNumSprite);

		TextureActor bookBg = new TextureActor(Tools.getImage(232));
		bookBg.setName("bookBg");
		bookBg.setPosition(302, 96);
		panel.addActor(bookBg);

		bookNums.clear();
		tips.clear();
		for (int i = 0; i < 3; i++) {
			// Copied into a final local so each listener passes its own row index to
			// presenter.use.
			final int index = i;
			GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(233), 25, -1,
					(byte) 0);
			// Rows are 100 apart: the counts sit at y 167, 267 and 367, and the buttons at y 115,
			// 215 and 315.
			numSprite.setPosition(480, i * 100 + 167);
			numSprite.setName("num" + i);
			numSprite.setWidth(numSprite.getWidth());
			panel.addActor(numSprite);
			bookNums.add(numSprite);

			final TextureActor tip = new TextureActor(Tools.getImage(237));
			tip.setPosition(70,-8);
			tips.add(tip);
			// Only the third tip shakes, and onShowBook keeps it visible even when its count is 0.
			if (i == 2) {
				tip.setOrigin(Align.center | Align.top);
				tip.addAction(GameAssist.shakeAction2());
			}
			
			TouchButton button = new TouchButton(Tools.getImage(235), Tools.getImage(236));
			button.setName("button" + i);
			button.setPosition(525, i * 100 + 115);
			button.addActor(tip);
			panel.addActor(button);
			button.addListener(new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
						MS.playButton();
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
				if (getTapCount() <= 1) {
					close();
				}
			}
		});

		// Placed last, so any view callback this triggers finds bookNums, tips, progressActor and
		// the number sprites already built.
		presenter.initBook(roleId);
	}

	@Override
	public void onShowBook(int index, ExpBook expBook) {
		int number = expBook.getNumber();
		GNumSprite numSprite = bookNums.get(index);
		numSprite.setNum(number);

		TextureActor tip = tips.get(index);
		// A tip shows when its book count is above 0, and the tip at index 2 always shows, so a
		// count of 0 hides only tips 0 and 1.
		tip.setVisible(number > 0 || index == 2);
	}

	@Override
	public void upExp(int currentExp, int nextExp) {
		progressActor.setValue(currentExp, nextExp);
		expNumSprite.setNum(currentExp + LINE + nextExp);
	}

	@Override
	public void upLevel(int level) {
		// The cap shown is fixed at 60, so level 12 reads "12/60".
		lvNumSprite.setNum(level + LINE + 60);
	}

	@Override
	public void buyDiamond(int index) {
		// When PopUp.isA() is true, the player sees only a "not enough diamonds" tip at (424,
		// 160). Otherwise a sound plays and the gift built by PopUp.ZuanSiDaBaoXiang() is shown.
		if (PopUp.isA()) {
			GameAssist.tip("钻石不足", 424, 160);
		} else {
			MS.playMoneyBuzhu();
			ReceiveGroup.showGif(PopUp.ZuanSiDaBaoXiang());

		}
	}

	@Override
	public void up(int oldLevel, int level, int addHp, int addAttack, int addDefence,
			int oldFighting, int newFighting) {
		// The popup is given the old and new level, the stat gains and both fighting values before
		// initUI, and then goes on the top layer above this panel.
		GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
		alienUp.setInfo(oldLevel, level, addHp, addAttack, addDefence, oldFighting,
				newFighting);
		alienUp.initUI();
		GameStage.addToLayer(GameLayer.top, alienUp);
		if (upRunable != null)
			upRunable.run();
	}

	@Override
	public void visible(boolean isVisible) {
	}

	@Override
	public void show() {
	}

	@Override
	protected void refresh() {
	}

	@Override
	public void close() {
		// pageRemove runs only while the panel is attached, so calling close on a panel that has
		// already been removed does not undo the pageAdd twice.
		if (getParent() != null) {
			Util.pageRemove();
		}
		remove();
		super.close();
	}

}

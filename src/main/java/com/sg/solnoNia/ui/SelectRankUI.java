/*
 * Builds a full-screen chapter selection page and keeps its controls in step with the active
 * carousel. initUI creates the actors. SlideRank callbacks (change) update the arrows, the reward
 * panel and the title image. SwitchPattern callbacks (clicked) choose which carousel is shown.
 * setVisible(true) may advance the stored selected chapter for each mode and then reapplies the
 * current mode through clicked. The simple flag is shared by the arrow handlers, the mode switch
 * and setVisible. initUI must run before setVisible(true), change or the arrow handlers, because
 * they dereference actors it creates.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.sg.solnoNia.ui.components.GifBottom;
import com.sg.solnoNia.ui.components.GifLeft;
import com.ralmenix.gameLogic.ui.components.RankIcon;
import com.ralmenix.gameLogic.ui.components.RankReward;
import com.ralmenix.gameLogic.ui.components.SlideRank;
import com.ralmenix.gameLogic.ui.components.SwitchPattern;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;

/**
 * Chapter selection screen with two SlideRank carousels, simpleRank when simple is true and eliteRank
 * otherwise, switched by SwitchPattern; a single shared instance comes from getSelectRankUI().
 */
public class SelectRankUI extends UIGroup implements SlideRank.SelectListener, ClickCallListener<Boolean> {
	private SlideRank simpleRank; 
	private SlideRank eliteRank;
	private RankReward reward;
	private TextureButton leftButton, rightButton;
	/**
	 * Chooses which carousel the arrows move and which one clicked shows; written by setSimple, by
	 * clicked, and read again by setVisible.
	 */
	private boolean simple = true;
	private static SelectRankUI selectRankUI;
	private MainUI mainUI;
	private TextureActor titleNum;
	private SwitchPattern pattern;
	
	/**
	 * Returns from this page to the MainUI passed to initUI; if that reference is null, only the
	 * back sound plays and the page stays up.
	 */
	private ClickListener closeListener = new ClickListener(){
		public void clicked(InputEvent event, float x, float y) {
			// getTapCount() is 2 or more on the later clicks of a rapid multi-click, so this guard
			// makes a double tap act once; every button here uses the same check.
			if (getTapCount() <= 1) {
				MS.playBack();
				if (mainUI != null) {
					// This goes through the override below with false, so only super.setVisible
					// runs and none of the show-time updates happen.
					setVisible(false);
					mainUI.setVisible(true);
                    GifLeft.getGifLeft().setMain(true);
					mainUI.refresh();
				}			
			}
		}
	};
	
	public void setSimple(boolean simple) {
		this.simple = simple;
	}
	
	/**
	 * clear() first so calling this again rebuilds the screen instead of stacking duplicate
	 * actors; call setSimple beforehand, since pattern.initUI reads simple.
	 */
	public void initUI(MainUI mainUI) {
		this.mainUI = mainUI;
		clear();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		// Added first, so it draws behind every later actor.
		TextureActor bg = new TextureActor(Tools.getImage(22));
		addActor(bg);
		
		eliteRank = new SlideRank();
		// Both carousels sit at the same spot, so clicked hides one whenever it shows the other.
		eliteRank.setY(60);
		eliteRank.initUI(false);
		eliteRank.addSelectListener(this);
		// eliteRank is added before simpleRank, so simpleRank draws on top where they overlap.
		addActor(eliteRank);
		
		simpleRank = new SlideRank();
		simpleRank.setY(60);
		simpleRank.initUI(true);
		simpleRank.addSelectListener(this);
		addActor(simpleRank);
		
		leftButton = new TextureButton(Tools.getImage(293), false);
		leftButton.setPosition(20, 190);
		rightButton = new TextureButton(Tools.getImage(294), false);
		rightButton.setPosition(795, 190);
		addActor(leftButton);
		addActor(rightButton);
		// The left arrow calls moveRight and the right arrow calls moveLeft; change() hides the
		// left one at beginIndex and the right one at endIndex.
		leftButton.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					moveRight();
				}
				
			}
			
		});
		rightButton.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					moveLeft();
				}
			}
			
		});
		// Starts with no region; change assigns one from the chapter index. Touch is disabled so
		// taps on the title reach the actors underneath.
		titleNum = new TextureActor(null);
		titleNum.setPosition(310, 340);
		titleNum.setTouchable(Touchable.disabled);
		addActor(titleNum);
		
		pattern = new SwitchPattern();
		pattern.setName("SwitchPattern");
		pattern.addSwitchListener(this);
		// The listener is attached before initUI, and initUI is given the mode set earlier through
		// setSimple.
		pattern.initUI(simple);
		pattern.setPosition(610, 325);
		addActor(pattern);
		
		reward = new RankReward();
		reward.setName("RankReward");
		reward.initUI();
		reward.setPosition(490, 417);
		addActor(reward);
		
		TextureButton close = new TextureButton(Tools.getImage(170));
		close.setPosition(770, 90);
		addActor(close);
		close.addListener(closeListener);
		Gdx.app.log("GDX", "SelectRankUI.initUI()0");
		// When this check fails, the three pack buttons are neither created nor assigned, and the
		// fields keep whatever values they already had.
		if (PopUp.isCMCCSDK()) {
			novicePackButton = new GroupButton(Tools.getImage(248), 1.1f, 1f);
			novicePackButton.setY(35);
			novicePackButton.setX(20);
			addActor(novicePackButton);
			elitePackButton = new GroupButton(Tools.getImage(241), 1.1f, 1f);
			elitePackButton.setY(35);
			elitePackButton.setX(130);
			addActor(elitePackButton);
			championPackButton = new GroupButton(Tools.getImage(273), 1.1f, 1f);
			championPackButton.setY(35);
			championPackButton.setX(240);
			addActor(championPackButton);
			
			novicePackButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						ReceiveGroup.showGif(PopUp.RuMenLiBao(null));
					}
				}
			});
			
			elitePackButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						ReceiveGroup.showGif(PopUp.JingYingLiBao(null));
					}
				}
			});
			
			championPackButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						ReceiveGroup.showGif(PopUp.ZhanShenLiBao(null));
					}
				}
			});
			
		}
	}
	
	/**
	 * Package-private and assigned only inside the check in initUI.
	 */
	GroupButton novicePackButton;
	GroupButton elitePackButton;
	GroupButton championPackButton;

	@Override
	public void change(boolean simple, int index, int beginIndex, int endIndex) {
		MS.playButton();
		leftButton.setVisible(index != beginIndex);
		rightButton.setVisible(index != endIndex);
		Gdx.app.log("GDX", "SelectRankUI.change()1:"+simple+" index:"+index+" leftIndex:"+beginIndex+" rightIndex:"+endIndex);
		reward.update(index, simple);
		titleNum.setRegion(Tools.getImage(index+174));
	}
	
	@Override
	public void clicked(Boolean value) {
		simple = value;
		if (simple) {
			eliteRank.setVisible(false);
			simpleRank.setVisible(true);
			simpleRank.setIndex(SelectInfo.selectSimpleChapter);
		} else {
			simpleRank.setVisible(false);
			eliteRank.setVisible(true);
			eliteRank.setIndex(SelectInfo.selectEliteChapter);
		}
	}
	
	/**
	 * Before showing, each mode's stored selection moves forward by one chapter when the current
	 * chapter is exactly the next one, is not 6 and has child 0.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			pattern.setSimple(simple);
			int chapter = SelectInfo.getSelectChapter(true);
			int child = SelectInfo.getSelectChapterChild(true);
			// For example, with selectSimpleChapter 2, a current chapter of 3 and child 0, the
			// selection becomes 3; with child 1, or with chapter 6, it stays 2.
			if (chapter == SelectInfo.selectSimpleChapter+1 && chapter != 6 && child == 0) {
				SelectInfo.selectSimpleChapter = chapter;
			}
			
			 chapter = SelectInfo.getSelectChapter(false);
			 child = SelectInfo.getSelectChapterChild(false);
			if (chapter == SelectInfo.selectEliteChapter+1 && chapter != 6 && child == 0) {
				SelectInfo.selectEliteChapter = chapter;
			}
			// Runs after the two updates so the visible carousel is positioned at the possibly
			// advanced chapter.
			clicked(simple);
			GifLeft.getGifLeft().setMain(false);
			GifBottom.getGifBottom().setVisible(true);
			Teaching.getTeaching().checkTeach(1, 2);
			Teaching.getTeaching().checkTeach(4, 15);
		}
		// Reached for both true and false; hiding skips all the refresh steps above.
		super.setVisible(visible);
		
	}
	
	/**
	 * Acts on whichever carousel simple selects, so the arrows follow a mode switch without being
	 * rebuilt.
	 */
	private void moveLeft() {
		if (simple) {
			simpleRank.goLeft();
		} else {
			eliteRank.goLeft();
		}
	}
	
	private void moveRight() {
		if (simple) {
			simpleRank.goRight();
		} else {
			eliteRank.goRight();
		}
	}


	public void refresh() {
	}
	
	public void reset() {
		RankIcon.clearParticle();
	}
	
	/**
	 * Creates the instance on the first call and returns the same one afterwards; initUI still has
	 * to be called on it before use.
	 */
	public static SelectRankUI getSelectRankUI() {
		if (selectRankUI == null) {
			selectRankUI = new SelectRankUI();
		}
		
		return selectRankUI;
	}

}

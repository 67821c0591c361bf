/*
 * Builds the chapter selection screen. Two SlideRank carousels, one for the simple mode and one
 * for the elite mode, share one pair of arrow buttons, one title image and one reward panel, and
 * only one carousel is visible at a time. The SwitchPattern toggle calls back into
 * clicked(Boolean), which swaps the carousels and restores the chapter index stored in SelectInfo.
 * The active carousel then reports its position through change(), which updates the arrows, reward
 * and title. initUI must run before the screen is shown, because setVisible(true) reads the
 * pattern and carousels it creates.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.gameLogic.listener.ClickCallListener;
import com.ralmenix.gameLogic.ui.components.GifBottom;
import com.ralmenix.gameLogic.ui.components.GifLeft;
import com.ralmenix.gameLogic.ui.components.RankIcon;
import com.ralmenix.gameLogic.ui.components.RankReward;
import com.ralmenix.gameLogic.ui.components.SlideRank;
import com.ralmenix.gameLogic.ui.components.SwitchPattern;
import com.ralmenix.gameLogic.ui.mvp.UIGroup;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

public class SelectRankUI extends UIGroup implements SlideRank.SelectListener,ClickCallListener<Boolean> {
	//关卡选择界面
	
	private SlideRank eliteRank;//精英关扩卡
	private SlideRank simpleRank;//新手关扩卡
	
	private TextureButton leftButton,rightButton;//左右按钮
	private MainUI mainUI;
	/**
	 * Which carousel is active. It defaults to the simple one and survives re-initialisation, so
	 * initUI passes it on to the pattern toggle.
	 */
	private boolean simple=true;
	private TextureActor titleNum;
	private SwitchPattern pattern;
	private RankReward reward;
	
	private static SelectRankUI selectRankUI;
	
	public void setSimple(boolean simple){this.simple = simple;}
	public void initUI(MainUI main)
	{
		mainUI = main;
		// clear() drops the actors from any earlier call, so initUI can run again without
		// duplicating the screen.
		clear();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		
		TextureActor bg = new TextureActor(Tools.getImage(595));
		addActor(bg);
		
		eliteRank = new SlideRank();
		eliteRank.setY(60);
		eliteRank.initUI(false);
		eliteRank.addSelectListener(this);
		addActor(eliteRank);
		
		// Both carousels sit at the same position, so visibility alone decides which one the
		// player sees.
		simpleRank = new SlideRank();
		simpleRank.setY(60);
		simpleRank.initUI(true);
		simpleRank.addSelectListener(this);
		addActor(simpleRank);
		
		leftButton = new TextureButton(Tools.getImage(291),false);
		leftButton.setPosition(20, 190);
		rightButton = new TextureButton(Tools.getImage(292),false);
		rightButton.setPosition(795, 190);
		addActor(leftButton);
		addActor(rightButton);
		
		// Each arrow ignores the later taps of a multi-tap, so a quick double tap moves the
		// carousel at most once; the left arrow calls moveRight and the right arrow calls
		// moveLeft.
		leftButton.addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()<=1)
				moveRight();
			}
		});
		rightButton.addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()<=1)
				moveLeft();
			}
		});
		
		
		// Starts with no region; change() fills it with the chapter title image.
		titleNum = new TextureActor(null);
		titleNum.setPosition(310, 340);
		titleNum.setTouchable(Touchable.disabled);
		addActor(titleNum);
		
		
		pattern = new SwitchPattern();
		pattern.setName("SwitchPattern");
		pattern.addSwitchListener(this);
		pattern.initUI(simple);
		pattern.setPosition(610, 325);
		addActor(pattern);
		
		reward = new RankReward();
		reward.setName("RankReward");
		reward.initUI();
		reward.setPosition(490, 417);
		addActor(reward);
		
		TextureButton close = new TextureButton(Tools.getImage(168));
		close.setPosition(770, 90);
		addActor(close);
		close.addListener(closeListener);
		
		Gdx.app.log("GDX", "SelectRankUI.initUI()0");
		// The three gift buttons are created only when this check passes; otherwise their fields
		// stay null.
		if(PopUp.isCMCCSDK()){
			ruMenGiftButton = new GroupButton(Tools.getImage(246),1.1f,1.0f);
			ruMenGiftButton.setY(35);
			ruMenGiftButton.setX(20);
			addActor(ruMenGiftButton);
			
			jingYingGiftButton = new GroupButton(Tools.getImage(239),1.1f,1.0f);
			jingYingGiftButton.setY(35);
			jingYingGiftButton.setX(130);
			addActor(jingYingGiftButton);
			
			zhanShenGiftButton = new GroupButton(Tools.getImage(271),1.1f,1.0f);
			zhanShenGiftButton.setY(35);
			zhanShenGiftButton.setX(240);
			addActor(zhanShenGiftButton);
			
			ruMenGiftButton.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(getTapCount()<=1){
						MS.playButton();
						ReceiveGroup.showGif(PopUp.RuMenLiBao(null));
					}
				}
			});
			jingYingGiftButton.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(getTapCount()<=1){
						MS.playButton();
						ReceiveGroup.showGif(PopUp.JingYingLiBao(null));
					}
				}
			});
			zhanShenGiftButton.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(getTapCount()<=1){
						MS.playButton();
						ReceiveGroup.showGif(PopUp.ZhanShenLiBao(null));
					}
				}
			});
		}
	}
	
	private ClickListener closeListener = new ClickListener()
	{
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() > 1) return;
			MS.playBack();
			// mainUI is set only by initUI, so before that a tap plays the sound and does nothing
			// else.
			if(mainUI!=null)
			{
				setVisible(false);
				mainUI.setVisible(true);
				GifLeft.getGifLeft().setMain(true);
				mainUI.refresh();
			}
		}
	};
	
	GroupButton ruMenGiftButton;
	GroupButton jingYingGiftButton;
	GroupButton zhanShenGiftButton;

	@Override
	public void change(boolean simple, int index, int beginIndex, int endIndex) {
		MS.playButton();
		leftButton.setVisible(index!=beginIndex);
		rightButton.setVisible(index!=endIndex);
		Gdx.app.log("GDX","SelectRankUI.change()1:"+simple+" index:"+index+" leftIndex:"+beginIndex+" rightIndex:"+endIndex);
		reward.update(index,simple);
		titleNum.setRegion(Tools.getImage(172+index));
	}
	@Override
	public void clicked(Boolean value) {
		simple = value;
		if(simple)
		{
			eliteRank.setVisible(false);
			simpleRank.setVisible(true);
			simpleRank.setIndex(SelectInfo.selectSimpleChapter);
		}
		else
		{
			simpleRank.setVisible(false);
			eliteRank.setVisible(true);
			eliteRank.setIndex(SelectInfo.selectEliteChapter);
		}
	}
	@Override
	public void setVisible(boolean visible) {
		// On showing, each mode's stored chapter moves forward by one when progress has just
		// reached the first stage of the next chapter. With selectSimpleChapter 2, a progress
		// chapter of 3 and child 0, the stored chapter becomes 3. Chapter 6 is never adopted this
		// way.
		if(visible)
		{
			pattern.setSimple(simple);
			int SimpleChapter = SelectInfo.getSelectChapter(true);
			int SimpleChapterChild = SelectInfo.getSelectChapterChild(true);
			if(SimpleChapter==(SelectInfo.selectSimpleChapter+1)&&SimpleChapter!=6
					&&SimpleChapterChild==0)
			{
				SelectInfo.selectSimpleChapter = SimpleChapter;
			}
			int EliteChapter = SelectInfo.getSelectChapter(false);
			int EliteChapterChild = SelectInfo.getSelectChapterChild(false);
			if(EliteChapter==(SelectInfo.selectEliteChapter+1)&&EliteChapter!=6
					&&EliteChapterChild==0)
			{
				SelectInfo.selectEliteChapter = EliteChapter;
			}
			
			// Runs after the chapter updates, so the carousel opens on the advanced index.
			clicked(simple);
			GifLeft.getGifLeft().setMain(false);
			GifBottom.getGifBottom().setVisible(true);
			Teaching.getTeaching().checkTeach(1, 2);
			Teaching.getTeaching().checkTeach(4, 15);
		}
		
		super.setVisible(visible);
	}

	
	private void moveLeft()
	{
		if(simple) simpleRank.goLeft();
		else
			eliteRank.goLeft();
	}
	private void moveRight()
	{
		if(simple) simpleRank.goRight();
		else
			eliteRank.goRight();
	}
	@Override
	public void refresh() {
	}
	
	public void reset()
	{
		RankIcon.clearParticle();
	}
	
	public static SelectRankUI getSelectRankUI()
	{
		// Lazily creates the shared instance; initUI still has to be called on it before use.
		if(selectRankUI==null)
			selectRankUI = new SelectRankUI();
		return selectRankUI;
	}


}

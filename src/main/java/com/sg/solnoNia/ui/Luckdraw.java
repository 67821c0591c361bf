/*
 * A lottery wheel panel that builds a title, a wheel background, a rotatable pointer, two draw
 * buttons sharing one spot, and a close button. A draw picks a random index from 0 to 5 and spins
 * the pointer by that index's angle. When the spin ends, it grants the matching Goods, updates
 * PayItem's draw state, saves wealth, shows a tip and refreshes which button is visible. While
 * isRun is set, all three buttons reject touches. One shared instance comes from getLuckdraw.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.Goods;
import com.sg.solnoNia.group.UIFill;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.tools.PayItem;
import com.ralmenix.tools.Util;

public class Luckdraw extends UIFill {

	/**
	 * Created lazily by getLuckdraw and never cleared here.
	 */
	private static Luckdraw luckdraw;
	
	/**
	 * Spin amount in degrees for each prize index; click adds a random -20 to 20, so index 2 turns
	 * between 2650 and 2690 degrees.
	 */
	private final int[] ramArray=new int[] {2550, 2610, 2670,2730,2790,2850};
	
	private TextureActor pointer;
	private TextureButton closeButton;
	private TextureButton freeButton;
	private GroupButton countButton;
	private GNumSprite countNum;
	//是否在转动
	private boolean isRun;
	
	private Luckdraw() {}
	
	@Override
	public void initUI() {
		super.initUI();
		// Paired with Util.pageRemove in the close handler.
		Util.pageAdd();
		int h = 225;
		TextureActor title = new TextureActor(Tools.getImage(26));
		title.setPosition(424.0f, 35.0f, Align.center);
		addActor(title);
		
		TextureActor bgDraw = new TextureActor(Tools.getImage(25));
		bgDraw.setPosition(424.0f, h, Align.center);
		addActor(bgDraw);
		
		pointer = new TextureActor(Tools.getImage(24));
		pointer.setOrigin(41, 79);
		// Subtracting the origin puts the pivot (41, 79) at (424, h), the same centre as bgDraw,
		// so the pointer spins around the wheel's middle.
		pointer.setPosition(424.0f - pointer.getOriginX(), h - pointer.getOriginY());
		addActor(pointer);
		
		// freeButton and countButton sit at the same position; refresh keeps exactly one of them
		// visible.
		freeButton = new TextureButton(Tools.getImage(28),false);
		freeButton.setAlpha(0.9f);
		freeButton.setPosition(424.0f, 430, Align.center);
		addActor(freeButton);
		freeButton.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Returning false from touchDown rejects the touch, so clicked never fires and no
				// second spin can start.
				if(isRun){GameAssist.tip("抽奖中");return false;}
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				lottery();
			}
		});
		
		countButton = new GroupButton(Tools.getImage(27),0.9f);
		countNum = GNumSprite.getNumSprite(Tools.getImage(29), 0, -1, (byte)3);
		countNum.setSize(40, 30);
		countButton.setScaleButton(false);
		countButton.addActor(countNum, 110, 12f);
		countButton.setPosition(424.0f, 430, Align.center);
		addActor(countButton);
		countButton.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				if(isRun) {
					GameAssist.tip("抽奖中");
					return false;
				}
				// With no draws left, the paid button rejects the press before any spin.
				if(PayItem.getBuyCount()<=0) {
					GameAssist.tip("抽奖次数已经用尽");
					return false;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				lottery();
			}
		});
		
		closeButton = GameAssist.getAllClose();
		closeButton.setPosition(800, 0);
		addActor(closeButton);
		closeButton.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				if(isRun){
					GameAssist.tip("抽奖中");
					return false;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores the extra taps of a quick multi-tap, so the page is removed only once
				// per tap sequence.
				if(getTapCount()>1)return;
				Util.pageRemove();
				Luckdraw.this.remove();
			}
		});
		
		refresh();
	}

	/**抽奖*/
	private void lottery() {
		// Both bounds are inclusive, giving six outcomes that match the six ramArray entries and
		// the six switch cases.
		final int id = MathUtils.random(0, 5);
		click(id);
	}

	/**刷新界面*/
	private void refresh(){
		boolean isDayOne = PayItem.isDayOne();
		countNum.setNum(PayItem.getBuyCount());
		freeButton.setVisible(!isDayOne);
		countButton.setVisible(isDayOne);
	}
	
	private void click(final int id){
		isRun = true;
		// Resetting to 0 makes the final rotation equal this spin's angle instead of adding to the
		// last one.
		pointer.setRotation(0);
		int angle = ramArray[id]+MathUtils.random(-20, 20 );
		// The Runnable runs only after the 5-second circleOut rotation finishes, so isRun stays
		// true until the reward is granted.
		pointer.addAction(Actions.sequence(
				Actions.rotateBy(angle, 5,Interpolation.circleOut),
				Actions.run(new Runnable() {
					
					@Override
					public void run() {
						execute(id);
						isRun = false;
					}
				})
				));
	}

	private void execute(int id) {
		Goods goods = new Goods();
		// An id outside 0 to 5 would leave goods empty and the tip blank; lottery never produces
		// one.
		String txt="";
		switch (id) {
		case 0:
			goods.diamond = 15;
			txt = "钻石x15";
			break;
		case 1:
			goods.consumeX = 250;
			txt = "光影石x250";
			break;
		case 2:
			goods.gold = 500;
			txt = "金币x500";
			break;
		case 3:
			goods.expBookA = 1;
			txt = "初级经验书x1";
			break;
		case 4:
			goods.gold = 1000;
			txt = "金币x1000";
			break;
		case 5:
			goods.expBookB = 1;
			txt = "中级经验书x1";
			break;
		}
		// The first draw (free) sets the day-one flag; every later draw calls loucDrow instead.
		if(!PayItem.isDayOne()){
			PayItem.setDayOne();
		}else{
			PayItem.loucDrow();
		}
		PayItem.executeGoods(goods);
		// Saves after executeGoods so the granted goods are persisted.
		GameData.writeWealth();

		GameAssist.tip(txt);
		// Refreshing here swaps the free button for the count button after the first draw and
		// shows the new count.
		refresh();
	}
	
	public static Luckdraw getLuckdraw(){
		
		if(luckdraw == null){
			luckdraw = new Luckdraw();
		}
		return luckdraw;
	}
}

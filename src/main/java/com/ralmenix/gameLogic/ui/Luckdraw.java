/*
 * Builds a full-screen lucky-draw overlay. Pressing the spin button, or in loading-in mode
 * anywhere on a transparent mask, turns the wheel image with a decelerating rotation. When the
 * spin's delay elapses, it either shows a gift popup or pays out a randomly chosen prize. Both
 * click paths share canPress, which blocks new spins and closing until the delayed action clears
 * it, and prizeIndex, which the delayed payout reads. The close button and draw counter are added
 * only by addCLose and the mask only by addPressMask, not by the constructor; getLuckdraw reuses
 * one instance.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GShapeSprite;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.ReceiveGroup;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.scene.StartScreen;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.GluckPreferences;
import com.ralmenix.tools.Tools;

import java.util.Random;

/**
 * Full-screen lucky-draw wheel. choujiang_1 is the part that spins, choujiang_5 is the spin
 * button, and drawCountNum shows the remaining draw count. getLuckdraw keeps a single instance.
 */
public class Luckdraw extends Group {
	
	/**
	 * Read at click time: true gives the fixed 2850-degree spin followed by the gift popup, false
	 * gives the random prize spin.
	 */
	public static boolean isLoadingin = true;
	/**
	 * Set true once a loading-in spin has finished.
	 */
	public static boolean isLuckDraw = false;
	public static Runnable runnable;
	private GShapeSprite shadow;
	Image choujiang_1;
	private Image choujiang_2;
	private Image choujiang_3;
	Image choujiang_5;
	private static Luckdraw luckdraw;
	GNumSprite drawCountNum;
	TextureButton close;
	Image hand;
	Actor pressMask;
	/**
	 * Cleared when a spin starts and set again only by the delayed end-of-spin action; while
	 * false, clicks on close, the button or the mask only show a toast.
	 */
	private boolean canPress = true;
	/**
	 * Stop slot chosen at spin start and read later by the delayed payout, so it must outlive the
	 * click handler.
	 */
	int prizeIndex = 0;
	/**
	 * Spin length in seconds, which is 3 plus GMessage.getDialTime() divided by 1000, added in
	 * init; the same value delays the payout so it fires as the rotation ends.
	 */
	float delayTime = 3f;
	
	public Luckdraw() {
		init();
		
	}
	
	public void init()
	{
		delayTime += GMessage.getDialTime()/1000f;
		shadow = createMask(0.8f);
		addActor(shadow);
		shadow.setWidth(800);
		shadow.setHeight(GameConstant.SCREEN_HEIGHT);
		
		pressMask=createMask(0);
		
		choujiang_1 = new Image(Tools.getImage(0));
		choujiang_2 = new Image(Tools.getImage(1));
		choujiang_3 = new Image(Tools.getImage(2));
		// The button shows image 4 while the free first draw is unused and image 3 otherwise; the
		// first prize spin swaps it to 3.
		choujiang_5 = new Image(GluckPreferences.getFirstChoujiang() ? Tools.getImage(4):Tools.getImage(3));
		close = GameAssist.getAllClose();				
		hand = new Image(Tools.getImage(11));
		System.err.println("GluckPreferences.getBuyCount()==="+GluckPreferences.getBuyCount());
		drawCountNum = new GNumSprite(Tools.getImage(5),GluckPreferences.getBuyCount(),-3);
		choujiang_2.setPosition((GameConstant.SCREEN_WIDTH-choujiang_2.getWidth())/2,
				(GameConstant.SCREEN_HEIGHT-choujiang_2.getHeight())/2);
		choujiang_3.setPosition((GameConstant.SCREEN_WIDTH-choujiang_3.getWidth())/2,((GameConstant.SCREEN_HEIGHT-choujiang_3.getHeight())/2)-200);
		// Add order is draw order: choujiang_2 sits behind the wheel, and the hand is drawn last,
		// on top of the button.
		addActor(choujiang_2);
		addActor(choujiang_1);
		addActor(choujiang_5);
		addActor(choujiang_3);
		addActor(hand);
		
		//设置图片位置
		choujiang_1.setPosition(GameConstant.SCREEN_WIDTH/2-choujiang_1.getWidth()/2,((GameConstant.SCREEN_HEIGHT-choujiang_1.getHeight())/2)-25);
		choujiang_5.setPosition(GameConstant.SCREEN_WIDTH/2-choujiang_5.getWidth()/2,((GameConstant.SCREEN_HEIGHT-choujiang_5.getHeight()+choujiang_1.getHeight())/2)+150);
		// The hand bobs 50 pixels down and back, 0.5 seconds each way, forever; both moveTo
		// targets are captured once from its starting position.
		hand.setPosition(choujiang_5.getX()+choujiang_5.getWidth()/2-hand.getWidth()/2,choujiang_5.getY()-50);  hand.addAction(Actions.forever(Actions.sequence(Actions.moveTo(
				hand.getX(), hand.getY() -50,0.5f),Actions.moveTo(
						hand.getX(), hand.getY() , 0.5f))));
		
		
		close.setPosition(GameConstant.SCREEN_WIDTH-close.getWidth(), 10);
		close.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Closing is refused while a spin is running; otherwise it clears
				// StartScreen.luckdrawing, uses up the free first draw and detaches this group.
				if(!canPress)
				{
					
					GMessage.toast("您的点击速度太快!",1);
					return;
				}
				StartScreen.luckdrawing=false;
				GluckPreferences.saveFirstChoujiang(false);
				remove();
			}
			
		});
		
		choujiang_5.addListener(new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(!canPress)
				{
					GMessage.toast("您的点击速度太快!",1);
					return;
				}
				// A draw is allowed if the free first draw is unused or at least one bought draw
				// remains.
				if(!GluckPreferences.getFirstChoujiang() &&  GluckPreferences.getBuyCount()<1)
				{
					GMessage.toast("抽奖次数已用完!",1);
					return;
				}
				canPress = false;
				// Captured before the flag is cleared so the prize branch can still tell a free
				// draw from a paid one.
				boolean first = GluckPreferences.getFirstChoujiang();
				GluckPreferences.saveFirstChoujiang(false);
				RotateByAction rotateByAction;
				if(isLoadingin)
				{
					// Loading-in spin: a fixed 2850 degrees regardless of the current angle,
					// easing out over delayTime.
					rotateByAction = Actions.rotateBy(2850,delayTime, Interpolation.circleOut);
					// After the spin, the group removes itself and shows the gift popup from
					// PopUp.ChoiceGift; runTask runs when that display calls back.
					addAction(Actions.delay(delayTime,Actions.run(new Runnable(){

						@Override
						public void run() {
							canPress = true;
							StartScreen.luckdrawing=false;
							isLuckDraw = true;
							remove();
							ReceiveGroup.showGif(new Runnable() {
								@Override
								public void run() {
									runTask();
								}
							}, new Receive[]{PopUp.ChoiceGift()});
						}
						
					})));
					
				}
				else
				{
				
					// These stop angles are 60 degrees apart modulo 360 (30, 90, 150, 210, 270),
					// each reached after seven full turns.
					int[] stopAngles = {2550,2610,2670,2730,2790};
					Random ra = new Random();
					prizeIndex = ra.nextInt(stopAngles.length);
					// A free first draw leaves the count untouched; otherwise one draw is charged
					// through saveBuyCount(-1) and the stored count is shown again.
					if(first)
					{
						drawCountNum.setNum(GluckPreferences.getBuyCount());
					}else{
						GluckPreferences.saveBuyCount(-1); 
						drawCountNum.setNum(GluckPreferences.getBuyCount());
					}
					 // Subtracting the current angle modulo 360 makes the wheel end on the slot's
					 // angle however far it turned before; e.g. rotation 2670 (150 mod 360) and
					 // prizeIndex 0 gives 2550-150 = 2400, ending at 5070, which is 30 mod 360.
					 rotateByAction = Actions.rotateBy(stopAngles[prizeIndex]-choujiang_1.getRotation()%360,delayTime, Interpolation.circleOut);
					if(first)
					{
						GluckPreferences.saveFirstChoujiang(false);
						TextureRegionDrawable textrdrawer = new TextureRegionDrawable(new TextureRegion(Tools.getImage(3)));
						choujiang_5.setDrawable(textrdrawer);
					};
					
					addAction(Actions.delay(delayTime,Actions.run(new Runnable(){
	
						@Override
						public void run() {
							String text = "";
							// Pays the prize for the stop slot, shows its name, then persists
							// wealth through GameData.writeWealth.
							switch (prizeIndex) {
							case 0:
								text = "钻石X15!";
								WealthGroup.getWealthGroup().addDiamondNum(15);
								break;
							case 1:
								text = "光影石X250!";
								LockUI.getLockUI().addConsumeX(250);
								break;
							case 2:
								text = "金币X500!";
								WealthGroup.getWealthGroup().addGoldNum(500);
								break;
							case 3:
								text = "初级经验书!";
								GameData.getExpBook(3).addNumber(1);
								break;
							case 4:
								text = "金币X1000!";
								WealthGroup.getWealthGroup().addGoldNum(1000);
								break;
							}
							GMessage.toast(text,1);
							GameData.writeWealth();
							
							// The wheel stays visible for 2 more seconds before the group is
							// removed and clicks are enabled again.
							addAction(Actions.delay(2f, Actions.run(new Runnable(){
	
								@Override
								public void run() {
									remove();
									canPress = true;
								}})));
						}
						
					})));
				
				}
				
				// The rotation runs on the wheel image while the timer runs on the group, so both
				// start on the same frame and share delayTime.
				choujiang_1.addAction(rotateByAction);
			}
			
		});
		
		// Pivot for every spin, at (41, 79) in the wheel image's local coordinates.
		choujiang_1.setOrigin(41, 79);
	}
	
	public void addPressMask()
	{
		// Added only in loading-in mode; the mask covers the screen so a tap anywhere starts the
		// same spin as the button.
		if(isLoadingin)
		{
			addActor(pressMask);
			pressMask.setWidth(800);
			pressMask.setHeight(GameConstant.SCREEN_HEIGHT);
			pressMask.addListener(new ClickListener(){

				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					if(!canPress)
					{
						GMessage.toast("您的点击速度太快!",1);
						return;
					}
					if(!GluckPreferences.getFirstChoujiang() &&  GluckPreferences.getBuyCount()<1)
					{
						GMessage.toast("抽奖次数已用完!",1);
						return;
					}
					canPress = false;
					boolean first = GluckPreferences.getFirstChoujiang();
					GluckPreferences.saveFirstChoujiang(false);
					RotateByAction rotateByAction;
					if(isLoadingin)
					{
						rotateByAction = Actions.rotateBy(2850,delayTime, Interpolation.circleOut);
						addAction(Actions.delay(delayTime,Actions.run(new Runnable(){

							@Override
							public void run() {
								canPress = true;
								StartScreen.luckdrawing=false;
								isLuckDraw = true;
								remove();
								ReceiveGroup.showGif(new Runnable() {
									@Override
									public void run() {
										runTask();
									}
								}, new Receive[]{PopUp.ChoiceGift()});
							}
							
						})));
						
					}
					else
					{
						int[] stopAngles = {2550,2610,2670,2730,2790};
						Random ra = new Random();
						prizeIndex = ra.nextInt(stopAngles.length);
						
						// Same relative-angle computation as the button's prize spin, landing on
						// the chosen slot's angle modulo 360.
						rotateByAction = Actions.rotateBy(stopAngles[prizeIndex]-choujiang_1.getRotation()%360,delayTime, Interpolation.circleOut);
						if(first)
						{
							GluckPreferences.saveFirstChoujiang(false);
							TextureRegionDrawable textrdrawer = new TextureRegionDrawable(new TextureRegion(Tools.getImage(3)));
							choujiang_5.setDrawable(textrdrawer);
						};
						
						addAction(Actions.delay(delayTime,Actions.run(new Runnable(){
		
							@Override
							public void run() {
								String text = "";
								switch (prizeIndex) {
								case 0:
									text = "钻石X15!";
									WealthGroup.getWealthGroup().addDiamondNum(15);
									break;
								case 1:
									text = "宇宙水晶X250!";
									LockUI.getLockUI().addConsumeX(250);
									break;
								case 2:
									text = "金币X500!";
									WealthGroup.getWealthGroup().addGoldNum(500);
									break;
								case 3:
									text = "初级经验书!";
									GameData.getExpBook(3).addNumber(1);
									break;
								case 4:
									text = "金币X1000!";
									WealthGroup.getWealthGroup().addGoldNum(1000);
									break;
								}
								GMessage.toast(text,1);
								GameData.writeWealth();
								
								addAction(Actions.delay(2f, Actions.run(new Runnable(){
		
									@Override
									public void run() {
										remove();
										canPress = true;
									}})));
							}
							
						})));
					}
					
					choujiang_1.addAction(rotateByAction);
				}
				
			});
			
			
		}
		
	}
	
	public void addCLose()
	{
		System.err.println("isLoadingin=="+isLoadingin);
			addActor(close);
			addActor(drawCountNum);
			System.err.println("gSpriteTi==="+drawCountNum);
			// The counter sits 105 pixels right of the button, shifted 10 pixels left once the
			// count reaches 10 or more.
			drawCountNum.setPosition(choujiang_5.getX()+105+(GluckPreferences.getBuyCount()<10 ? 0: -10), choujiang_5.getY()+12);
	}
	
	/**
	 * Returns a full-screen black rectangle with the given alpha: 0.8 gives the dimming backdrop,
	 * 0 the invisible pressMask that carries the click listener.
	 */
	public static GShapeSprite createMask(float alpha) {
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		gs.setColor(new Color(0, 0, 0, alpha));

		return gs;
	}
	/**
	 * Empty here; the loading-in spin calls it after the gift display finishes, so an override
	 * supplies follow-up work.
	 */
	public void runTask(){  };
	
	/**
	 * Creates the instance on first call and returns it afterwards; remove only detaches it, so
	 * the wheel's accumulated rotation carries into the next opening.
	 */
	public static Luckdraw getLuckdraw() {
		if (luckdraw == null) {
			luckdraw = new Luckdraw();
		}
		return luckdraw;
	}
}

/*
 * Builds a full-screen store overlay with three tabs, each a content group of goods items drawn
 * from the info table, and reuses one lazily created instance. initUI tears down and rebuilds
 * every actor, then calls select to show one tab. A goods item's price button starts a purchase,
 * either through the TowSure confirmation dialog or directly through GMessage.send. Both paths
 * share one notice callback that grants the goods on success. initUI disables wealth clicks and
 * adds a page count, and only the close button restores both, through close() and remove().
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.PopUp;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.PayItem;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

public class StoreUI extends Group {

	public final static int S_GIF=0;
	public final static int S_GOLD=1;
	public final static int S_DIAMOND=2;
	public static final int G_0=0;
	public static final int G_1=1;
	public static final int G_2=2;
	public static final int G_3=3;
	public static final int G_4=4;
	public static final int G_5=5;
	public static final int G_6=6;
	
	/**
	 * Created once by getStoreUI and reused, so fields such as close and the arrays carry over
	 * between openings until initUI resets them.
	 */
	private static StoreUI storeUI;
	private Group panel;
	private Array<TouchButton> topButtons;
	private Array<Group> gifContents;
	/**
	 * Set by setClose and run by close(), which then clears it, so each registered callback runs
	 * at most once.
	 */
	private Runnable close;
	/**图片 计费点 价格 X坐标偏移 Y坐标偏移*/
	private final int[][] info={
			{486	,0,29	,0,	20},
			{485	,1,20	,0	,20},
			{489	,11,6	,0	,30},
			{491	,9,29	,0	,10},
			{490	,10,20	,0	,30},
			{487	,13,6	,0	,20},
			{488	,12,20	,0	,20}
	};
	/**
	 * Both arrays are filled in tab order, and select assumes that the entry at index i belongs to
	 * tab i.
	 */
	private StoreUI(){
		topButtons=new Array<TouchButton>(3);
		gifContents=new Array<Group>(3);
	}
	public void setClose(Runnable close) {
		this.close = close;
	}
	
	/**
	 * tabIndex picks the tab shown first. It should be 0, 1 or 2, because select() compares it
	 * with button ids 0..2.
	 */
	public void initUI(int tabIndex) {
		WealthGroup.getWealthGroup().setCanClick(false);
		ExpUp.getExpUp().close();
		// Clearing the children and both arrays lets initUI run again on the singleton without
		// stacking old actors or stale buttons.
		clear();
		Util.pageAdd();
		topButtons.clear();
		gifContents.clear();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		
		Image bg=new Image(Tools.getImage(572));
		addActor(bg);
		
		panel=new Group();
		panel.setSize(740, 430);
		panel.setPosition(60, 40);
		addActor(panel);
		NinePatchActor npa=GameAssist.creatNinePatch(770,430);
		panel.addActor(npa);
	
		TextureActor giftTittle=new TextureActor(Tools.getImage(477));
		giftTittle.setPosition(panel.getWidth()/2, 33,Align.center);
		panel.addActor(giftTittle);
		for(int i=0;i<3;i++){//左侧按钮
			TouchButton gifButton=new TouchButton(Tools.getImage(i+481),Tools.getImage(i+481),Tools.getImage(i+478));
			// The id equals the loop index, which lets the shared listener map a clicked button
			// back to its tab through getId().
			gifButton.setId(i);
			gifButton.setName("touchButton"+i);
			gifButton.setPosition(-37.5f, i*104+60);
			topButtons.add(gifButton);
			panel.addActor(gifButton);
			gifButton.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// A tap count above 1 means a rapid repeat tap, so only the first tap of a
					// burst changes the tab.
					if(getTapCount()<=1){
						MS.playButton();
						TouchButton chooseButton=(TouchButton)event.getListenerActor();
						select(chooseButton.getId());
					}
				}
			});
			
		}
		
		for(int i=0;i<3;i++){
			Group conntent=new Group();
			conntent.setSize(695, 239);
			conntent.setPosition(37.5f, 107);
			panel.addActor(conntent);
			gifContents.add(conntent);			
		}
		
		
		/**图片 计费点 价格 X坐标偏移 Y坐标偏移*/
		Array<GoodsItem> goodsItems=new Array<GoodsItem>(7);
		// Builds one item per info row in row order; the code below places rows 0 and 1 in tab 0,
		// rows 2 to 4 in tab 1 and rows 5 and 6 in tab 2.
		for(int i=0;i<info.length;i++){
			int[] ds=info[i];
			GoodsItem goodsItem=new GoodsItem(Tools.getImage(ds[0]),ds[1],ds[2],ds[3],ds[4]);
			goodsItems.add(goodsItem);
		}
		
		Group card=gifContents.get(0);
		GoodsItem card_item0=goodsItems.get(0);
		card_item0.setPosition(75, -40);
		GoodsItem card_item1=goodsItems.get(1);
		card_item1.setPosition(375, -40);
		card.addActor(card_item0);
		card.addActor(card_item1);
				
		Group diamond=gifContents.get(1);
		GoodsItem diamond_item0=goodsItems.get(2);
		diamond_item0.setPosition(20, -10);
		GoodsItem diamond_item1=goodsItems.get(3);
		diamond_item1.setPosition(225, -30);
		GoodsItem diamond_item2=goodsItems.get(4);
		diamond_item2.setPosition(471, -10);
		diamond.addActor(diamond_item0);
		diamond.addActor(diamond_item1);
		diamond.addActor(diamond_item2);
		
		Group chips=gifContents.get(2);
		GoodsItem chips_item0=goodsItems.get(5);
		chips_item0.setPosition(75, -40);
		GoodsItem chips_item1=goodsItems.get(6);
		chips_item1.setPosition(375, -40);
		chips.addActor(chips_item0);
		chips.addActor(chips_item1);
			
		TextureButton closeButton=GameAssist.getAllClose();
		closeButton.setPosition(720,15);
		panel.addActor(closeButton);
		closeButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Undoes the setCanClick(false) made at the start of initUI, and close() undoes
				// its pageAdd before the overlay detaches.
				WealthGroup.getWealthGroup().setCanClick(true);
				close();
				remove();
			}
		});
		
		// Must run after the buttons and content groups exist, because select indexes both arrays.
		select(tabIndex);
	}	
	
	private void close(){
		if(close!=null){
			close.run();
		}
		close=null;
		Util.pageRemove();
	}
	
	/**
	 * Checks the button whose id matches index and enlarges it from 74x107 to 74x142, moving it
	 * down to fit. It also disables touch on that button and shows only the matching content
	 * group. For index 0, button 0 goes to y 55, button 1 to 184 and button 2 to 283. An index
	 * outside 0 to 2 leaves every tab unchecked and no content visible.
	 */
	private void select(int index){
		for(int i=0;i<3;i++){
			TouchButton button=topButtons.get(i);
			int bid=button.getId();
			button.setChecked(bid==index);
			if(bid==index){
				button.setSize(74, 142);
				switch(bid){
				case 0:button.setPosition(-37.5f, i*104+55);break ;
				case 1:button.setPosition(-37.5f, i*104+50);break ;
				case 2:button.setPosition(-37.5f, i*104+43);break ;
				}
			}else{
				button.setSize(74, 107);
				switch(bid){
				case 0:button.setPosition(-37.5f, i*104+60);break ;
				// An unselected button 1 sits higher after a taller tab 0 (1*104+80 = 184) than
				// after tab 2 (1*104+53 = 157).
				case 1:button.setPosition(-37.5f, index==0?i*104+80:i*104+53);break ;
				case 2:button.setPosition(-37.5f, i*104+75);break ;
				}
			}
			button.setTouchable(bid==index?Touchable.disabled:Touchable.enabled);
			gifContents.get(i).setVisible(i==index);
		}
	}
	
	public static StoreUI getStoreUI() {
		if(storeUI==null){
			storeUI= new StoreUI();
		}
		return storeUI;
	}

	/**
	 * One purchasable offer, made of an image with a price button above it; the button's listener
	 * carries payId into the payment request.
	 */
	public class GoodsItem extends Group{
		private int payId;
		private ClickListener clickListener=new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Each purchase attempt builds a new notice; its success path runs run_, which
				// applies the goods through PayItem and shows the buy-success popup on the top
				// layer.
				if(getTapCount()<=1){
					MS.playBuyButton();
					Runnable run_=new Runnable(){
						@Override
						public void run() {
							PayItem.executeGoods(GoodsItem.this.payId);
							GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
						}};
					NoticeInterface pi=new NoticeInterface.NoticeAdapter(){
						
						@Override
						public void sendSuccess() {
							run_.run();
						}

						@Override
						public void sendCancel() {
							// On cancel, the same payId is sent once more only when isTowMBSDK
							// holds; the retry's cancel does nothing, so there is at most one
							// extra attempt.
							if(PopUp.isTowMBSDK()){
								System.err.println("GMessage.send6666666");
								GMessage.send(GoodsItem.this.payId, new NoticeInterface.NoticeAdapter(){
									@Override
									public void sendSuccess() {
										run_.run();
									}

									@Override
									public void sendCancel() {
									}
								});
							}
						}};
					// When isA holds, the purchase waits for the confirmation dialog, which
					// forwards the same notice to GMessage.send; otherwise the request is sent at
					// once.
					if(PopUp.isA()){
						TowSure towSure=TowSure.getTowSure();
						towSure.initUI(GoodsItem.this.payId, pi);
						GameStage.addToLayer(GameLayer.top, towSure);
					}else{
						System.err.println("GMessage.send5555555");
						GMessage.send(GoodsItem.this.payId, pi);	
					}
				}
			}
		};
		public GoodsItem(TextureRegion gifRegion,int payId,int money,float fx,float fy){
			this.payId=payId;
			TextureActor showActor=new TextureActor(gifRegion);
			setSize(showActor.getWidth(), showActor.getHeight());
			addActor(showActor);
			GroupButton sure=new GroupButton(Tools.getImage(492),1, false);
			TextureActor rmbIcon=new TextureActor(Tools.getImage(494));
			rmbIcon.setPosition(37, 10);
			GNumSprite moneyNum=GNumSprite.getNumSprite(Tools.getImage(495), money, -1,(byte)0);
			moneyNum.setPosition(10, 11);
			sure.addActor(rmbIcon);
			sure.addActor(moneyNum);
			// The price button is centred over the image, raised 20 units past its height, then
			// shifted by that row's x and y offsets.
			sure.setPosition(getWidth()/2+fx, getHeight()+20+fy,Align.center);
			addActor(sure);
			/**购买*/
			sure.addListener(clickListener);
		}
		
	}
}

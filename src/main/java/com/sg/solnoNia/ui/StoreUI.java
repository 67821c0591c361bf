/*
 * Builds a full-screen shop with three tabs, each holding a fixed set of items made from the info
 * table, and turns an item's buy click into a payment request. One shared instance comes from
 * getStoreUI, and initUI must be called before it is shown. initUI clears and rebuilds every
 * child, then calls select to show the requested tab. topButtons and gifContents are filled in the
 * same order, so tab button i controls content group i. The close button runs the optional close
 * runnable, clears it and detaches the panel.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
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
import com.sg.solnoNia.group.PopUp;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.tools.PayItem;
import com.ralmenix.tools.Util;

public class StoreUI extends Group {
    /**
     * Tab indices passed to initUI and select; each one equals both the id set on its tab button
     * and its position in gifContents, so the values must stay 0 to 2.
     */
    public static final int S_DIAMOND = 2;
    public static final int S_GOLD = 1;
    public static final int S_GIF = 0;

    /**
     * Indices into the goodsItems list built from info, one per row; initUI uses them to place
     * each item into its tab.
     */
    public static final int G_0 = 0;
    public static final int G_1 = 1;
    public static final int G_2 = 2;
    public static final int G_3 = 3;
    public static final int G_4 = 4;
    public static final int G_5 = 5;
    public static final int G_6 = 6;
    
    
    /**
     * Each row becomes one GoodsItem in row order, so a row's index is its G_ constant. Rows 0-1
     * go to the first tab, 2-4 to the second and 5-6 to the third. OffsetX and OffsetY shift that
     * item's buy button from its default spot.
     */
    private final int[][] info = {
    	//GifId,PayId,Money,OffsetX,OffsetY
    	{488,	0,	29,	0,	20},
    	{487,	1,	20,	0,	20},
    	
    	{491,	11,	6,	0,	30},
    	{493,	 9,	29,	0,	10},
    	{492,	10,	20,	0,	30},
    	
    	{489,	13,	 6,	0,	20},
    	{490,	12,	20,	0,	20},
    };
    
    
    
    /**
     * One purchasable item: its image with a price button above it, where clicking the button
     * starts a payment for payId.
     */
    public class GoodsItem extends Group {
    	private int payId;
    	
    	public GoodsItem(TextureRegion image, int payId, int money, float offsetX, float offsetY) {
    		this.payId = payId;
    		
    		TextureActor showActor = new TextureActor(image);
    		// The item takes the image's size, so the button position below is measured from the
    		// image bounds.
    		this.setSize(showActor.getWidth(), showActor.getHeight());
    		this.addActor(showActor);
    		
    		GroupButton sure = new GroupButton(Tools.getImage(494), 1.0F, false);
    		{
    			TextureActor rmbIcon = new TextureActor(Tools.getImage(496));
    			rmbIcon.setPosition(37.0F, 10.0F);
    			GNumSprite moneyNum = GNumSprite.getNumSprite(Tools.getImage(497), money, -1, (byte) 0);
    			moneyNum.setPosition(10.0F, 11.0F);
    			sure.addActor(rmbIcon);
    			sure.addActor(moneyNum);
    		}
    		// Centers the button horizontally on the image and 20 units above its top edge, then
    		// adds the row offsets; for row 0 (offsetY 20) the button's center sits at image
    		// height + 40.
    		sure.setPosition(this.getWidth() / 2.0F + offsetX, this.getHeight() + 20.0F + offsetY, Align.center);
    		this.addActor(sure);
    		
    		// clickListener is a field initializer, which Java runs before the constructor body,
    		// so it is already set when attached here.
    		sure.addListener(clickListener);
    	}
    	
    	private ClickListener clickListener = new ClickListener() {
    		public void clicked(InputEvent event, float x, float y) {
    			// Only the first tap of a multi-tap sequence starts a purchase, so a quick double
    			// tap does not send two requests.
    			if (getTapCount() <= 1) {
    				MS.playBuyButton();
    				
    				// Shared by both success paths below, so either one grants the goods for payId
    				// and shows the buy-success notice on the top layer.
    				final Runnable successRunnable = new Runnable() {
						@Override
						public void run() {
                            PayItem.executeGoods(payId);
                            GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
						}
					};
    				
    				NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {
    					@Override
                        public void sendSuccess() {
                            successRunnable.run();
                        }

                        // On cancel, a second send for the same payId is made only when
                        // PopUp.isTowMBSDK() is true; that send ignores its own cancel, so there
                        // is no third attempt.
                        @Override
                        public void sendCancel() {
                            if (PopUp.isTowMBSDK()) {
                                System.err.println("GMessage.send6666666");
                                GMessage.send(payId, new NoticeInterface.NoticeAdapter() {
                                    @Override
                                    public void sendSuccess() {
                                        successRunnable.run();
                                    }
                                    @Override
                                    public void sendCancel() {
                                    }
                                });
                            }
                        }
					};
    				
					// When PopUp.isA() is true, the TowSure dialog is shown first and the request
					// goes out only if the player confirms there; otherwise the request is sent at
					// once.
					if (PopUp.isA()) {
						TowSure towSure = TowSure.getTowSure();
                        towSure.initUI(payId, noticeInterface);
                        GameStage.addToLayer(GameLayer.top, towSure);
					} else {
						System.err.println("GMessage.send5555555");
	                    GMessage.send(payId, noticeInterface);
					}
    			}
    		}
    	};
    	
    }

    /**
     * Shared instance, created on first call to getStoreUI.
     */
    private static StoreUI storeUI;
    private Group panel;
    /**
     * Tab buttons and their content groups, kept in matching order; select reads entry i of both
     * for the same tab.
     */
    private Array<TouchButton> topButtons = new Array<TouchButton>(3);
    private Array<Group> gifContents = new Array<Group>(3);
    
    /**
     * Optional callback run when the close button is pressed; close() clears it afterwards, so it
     * must be set again before each opening if it is wanted.
     */
    private Runnable close;
    public void setClose(Runnable close) {
        this.close = close;
    }
    
    private StoreUI() {
    	
    }

    public void initUI(int type) {
        // Clicks on the shared wealth group are turned off while the store is open; the close
        // button turns them back on.
        WealthGroup.getWealthGroup().setCanClick(false);
        ExpUp.getExpUp().close();
        // The instance is reused, so children and both arrays from the previous opening are
        // cleared and the new entries start again at index 0.
        this.clear();
        
        // Paired with the Util.pageRemove call in close().
        Util.pageAdd();
        
        topButtons.clear();
        gifContents.clear();
        
        int i;
        this.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
        
        Image bottom = new Image(Tools.getImage(1));
        this.addActor(bottom);
        
        this.panel = new Group();
        this.panel.setSize(740.0F, 430.0F);
        this.panel.setPosition(60.0F, 40.0F);
        this.addActor(this.panel);
        
        NinePatchActor ninePatchActor = GameAssist.creatNinePatch(770.0F, 430.0F);
        this.panel.addActor(ninePatchActor);
        
        TextureActor title = new TextureActor(Tools.getImage(479));
        title.setPosition(this.panel.getWidth() / 2.0F, 33.0F, Align.center);
        this.panel.addActor(title);

        //大按钮
        for(i = 0; i < 3; i++){
        	// Tab i uses texture 483+i for its first two images and 480+i for the third; buttons
        	// are stacked 104 units apart, starting at y 60 before select adjusts them.
        	int texture = 483 + i;
            TouchButton touchButton = new TouchButton(Tools.getImage(texture), Tools.getImage(texture), 
            		Tools.getImage(texture - 3));
            touchButton.setId(i);
            touchButton.setName("touchButton" + i);
            touchButton.setPosition(-37.5F, i * 104 + 60);
            topButtons.add(touchButton);
            
            this.panel.addActor(touchButton);
            
            touchButton.addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    if (getTapCount() <= 1) {
                        MS.playButton();
                        // The listener's actor is the tab button itself, so its id names the tab
                        // to show.
                        TouchButton seftButton = (TouchButton)event.getListenerActor();
                        select(seftButton.getId());
                    }
                }
            });
        }
        
        //菜单组
        for(i = 0; i < 3; i++){
        	// All three content groups share one position; select keeps only the current one
        	// visible.
        	Group conntent = new Group();
        	conntent.setSize(695.0F, 239.0F);
        	conntent.setPosition(37.5F, 107.0F);
        	this.panel.addActor(conntent);
            gifContents.add(conntent);
        }
        
        Array<GoodsItem> goodsItems = new Array<GoodsItem>(7);
        int[] itemInfo;
        // Builds one item per info row; the list index equals the row index, which the G_ lookups
        // below rely on.
        for(i = 0; i < info.length; i++){
        	itemInfo = info[i];
        	GoodsItem goodsItem = new GoodsItem(
        			Tools.getImage(itemInfo[0]), itemInfo[1], itemInfo[2], itemInfo[3], itemInfo[4]);
        	goodsItems.add(goodsItem);
        }
        
        // 第一个菜单组
        Group group0 = gifContents.get(S_GIF);
        GoodsItem goodsItem0 = goodsItems.get(G_0);
        goodsItem0.setPosition(75.0F, -40.0F);
        GoodsItem goodsItem1 = goodsItems.get(G_1);
        goodsItem1.setPosition(375.0F, -40.0F);
        group0.addActor(goodsItem0);
        group0.addActor(goodsItem1);
        
        // 第二个菜单组
        Group group1 = gifContents.get(S_GOLD);
        GoodsItem goodsItem2 = goodsItems.get(G_2);
        goodsItem2.setPosition(20.0F, -10.0F);
        GoodsItem goodsItem3 = goodsItems.get(G_3);
        goodsItem3.setPosition(225.0F, -30.0F);
        GoodsItem goodsItem4 = goodsItems.get(G_4);
        goodsItem4.setPosition(471.0F, -10.0F);
        group1.addActor(goodsItem2);
        group1.addActor(goodsItem3);
        group1.addActor(goodsItem4);
        
        // 第三个菜单组
        Group group2 = gifContents.get(S_DIAMOND);
        GoodsItem goodsItem5 = goodsItems.get(G_5);
        goodsItem5.setPosition(75.0F, -40.0F);
        GoodsItem goodsItem6 = goodsItems.get(G_6);
        goodsItem6.setPosition(375.0F, -40.0F);
        group2.addActor(goodsItem5);
        group2.addActor(goodsItem6);
        
        //关闭按钮
        TextureButton close = GameAssist.getAllClose();
        close.setPosition(720.0F, 15.0F);
        this.panel.addActor(close);
        close.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                WealthGroup.getWealthGroup().setCanClick(true);
                close();
                remove();
            }
        });
        
        // Must come last, after both arrays are filled, because select reads all three entries of
        // each. A type outside 0 to 2 leaves every tab unchecked and every content group hidden.
        select(type);
    }
    
    /**
     * Runs the callback if one is set, then clears it so a later close does not run it again.
     */
    private void close(){
    	if(this.close != null){
    		this.close.run();
   		}
    	close = null;
    	
    	Util.pageRemove();
    }

    /**
     * Checks the chosen tab and makes it 142 high, makes the others 107 high, and moves each one's
     * y by a per-tab amount; for the middle tab that amount also depends on which tab is chosen.
     * Example: select(S_GIF) puts button 0 at y 55, button 1 at 104+80 = 184 and button 2 at
     * 208+75 = 283.
     */
    private void select(int index){
        for(int i = 0; i < 3; i++){
            TouchButton button = topButtons.get(i);
            int buttonId = button.getId();
            button.setChecked(buttonId == index);
            if(buttonId == index){
                button.setSize(74.0F, 142.0F);
                switch (buttonId) {
                case S_GIF:
                    button.setPosition(-37.5F, i * 104 + 55);
                    break;
                case S_GOLD:
                    button.setPosition(-37.5F, i * 104 + 50);
                    break;
                case S_DIAMOND:
                    button.setPosition(-37.5F, i * 104 + 43);
                    break;
                default:
                    break;
				}
            }else{
                button.setSize(74.0F, 107.0F);
                switch (buttonId) {
				case S_GIF:
					button.setPosition(-37.5F, i * 104 + 60);
	                break;
				case S_GOLD:
					if (index == S_GIF){
						button.setPosition(-37.5F, i * 104 + 80);
					}else{
						button.setPosition(-37.5F, i * 104 + 53);
					}
	                break;
				case S_DIAMOND:
					button.setPosition(-37.5F, i * 104 + 75);
	                break;
				default:
					break;
				}
            }
            // The current tab cannot be tapped again; i also serves as the content index because
            // buttons were added in id order.
            button.setTouchable(buttonId == index ? Touchable.disabled : Touchable.enabled);
            gifContents.get(i).setVisible(i == index);
        }
    }
    
    /**
     * Returns the shared instance, creating it on first call; initUI is still needed before it is
     * shown.
     */
    public static StoreUI getStoreUI() {
        if(storeUI == null){
            storeUI = new StoreUI();
        }
        return storeUI;
    }
    
 }

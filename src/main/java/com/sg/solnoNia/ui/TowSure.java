/*
 * Shows a reusable confirmation dialog that describes a pay item before its payment request is
 * sent. getTowSure returns one shared instance. initUI builds the dialog for a payId and keeps the
 * caller's NoticeInterface, which the confirm button passes to GMessage.send with that payId. Both
 * buttons call Util.pageRemove to match the Util.pageAdd in initUI and detach the dialog; only
 * cancel runs closeRunnable, and both clear it.
 */
package com.sg.solnoNia.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.message.BuyPayEnum;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.sg.solnoNia.group.UIFill;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.tools.Util;

public class TowSure extends UIFill {

    private static TowSure towSure;
    
    private TowSure() {
    }
    
    public static TowSure getTowSure() {
        if(towSure == null){
            towSure = new TowSure();
        }
        return towSure;
    }
    
    /**
     * Optional callback run only by the cancel button; both buttons clear it, so it runs at most
     * once per setting.
     */
    private Runnable closeRunnable;

    public void setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    public void initUI(final int payId, final NoticeInterface noticeInterface) {
        super.initUI();
        
        Util.pageAdd();
        
        NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(419)), 60, 60, 60, 60);
        NinePatchActor ninePatchActor = new NinePatchActor(patch, 0.0F, 0.0F, 480.0F, 300.0F);
        ninePatchActor.setPosition(424.0F, 240.0F, 1);
        this.addActor(ninePatchActor);
        
        FreeActor npc = FreeActor.createTextureActor(Tools.getImage(472));
        npc.setPosition(145.0F, 95.0F);
        this.addActor(npc);
        
        // Supplies the pay item's name, amount and description; the amount shown is getRmb()
        // divided by 100.
        BuyPayEnum buyPay = BuyPayEnum.get(payId);
        
        // Three-line prompt: the pay item and amount, what it will grant, then a request to
        // confirm.
        String message = "您正在购买计费点" + buyPay.getPayName() + ",金额" + buyPay.getRmb() / 100 + "元\n" + "将" 
        		+ buyPay.getInfo() + "\n" + "是否购买" ;
        BitmapFont bitmapFont = GameAssist.getBitmapFont1();
        GTextActor textActor = new GTextActor(bitmapFont);
        textActor.setColor(Color.WHITE);
        textActor.setSize(360.0F, 20.0F);
        textActor.setAlignment(1);
        textActor.setPosition(424.0F, 165.0F, 1);
        textActor.setText(message);
        this.addActor(textActor);
        
        TouchButton sure = GameAssist.getBuyButton();
        sure.setName("sure");
        sure.setPosition(284.0F, 280.0F);
        this.addActor(sure);
        
        // The dialog is removed before sending, so the payment callbacks run with it gone.
        // closeRunnable is not run on this path, only cleared.
        sure.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    Util.pageRemove();
                    remove();
                    closeRunnable = null;
                    System.err.println("GMessage.send7777777");
                    GMessage.send(payId, noticeInterface);
                }
            }
        });
        
        TouchButton cancel = GameAssist.getCancel();
        cancel.setPosition(457.0F, 280.0F);
        this.addActor(cancel);
        cancel.addListener(closeListener);
    }
    
    /**
     * Cancel path: matches pageAdd, runs closeRunnable if set, clears it and detaches the dialog.
     * The NoticeInterface from initUI is not called here, so StoreUI's sendCancel fallback does
     * not run when the player cancels in this dialog.
     */
    private ClickListener closeListener = new ClickListener() {
        public void clicked(InputEvent event, float x, float y) {
            if (getTapCount() <= 1) {
                MS.playButton();
                
                Util.pageRemove();
                
                if(closeRunnable != null){
                    closeRunnable.run();
                }
                closeRunnable = null;
                remove();
            }
        }
    };

}

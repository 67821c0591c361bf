/*
 * Shows a modal purchase confirmation on a single reused instance, giving the pay point's name,
 * price and description from BuyPayEnum. initUI adds a page count that either button removes
 * before the dialog detaches. The sure button sends the payment request with the caller's notice,
 * while cancel runs closeRunnable; both paths clear that runnable, so it is used at most once.
 */
package com.ralmenix.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.message.BuyPayEnum;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.group.UIFill;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

public class TowSure extends UIFill{

	private static TowSure towSure;
	/**
	 * Run only on cancel; the sure path discards it without running it.
	 */
	private Runnable closeRunnable;
	private ClickListener closeListener=new ClickListener(){
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if(getTapCount()<=1){
				MS.playButton();
				Util.pageRemove();
				if(closeRunnable!=null){
					closeRunnable.run();
				}
				closeRunnable=null;
				remove();
			}
		}
	};
	public static TowSure getTowSure(){
		if(towSure==null){
			towSure=new TowSure();
		}
		return towSure;
	}
	private TowSure(){
	}
	
	public void setCloseRunnable(Runnable closeRunnable) {
		this.closeRunnable = closeRunnable;
	}


	/**
	 * The payId and noticeInterface given here are the ones sent when sure is pressed, so the
	 * caller's notice receives the payment result.
	 */
	public void initUI(final int payId,final NoticeInterface noticeInterface){
		super.initUI();
		Util.pageAdd();
		NinePatch boxInside=NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(417)), 60, 60, 60, 60);
		NinePatchActor boxInsideActor=new NinePatchActor(boxInside, 0, 0, 480, 300);
		boxInsideActor.setPosition(424, 240,Align.center);
		addActor(boxInsideActor);
		
		FreeActor npc=FreeActor.createTextureActor(Tools.getImage(470));
		npc.setPosition(145, 95);
		addActor(npc);
		
		//购买确认文本：计费点名称、金额（元）与说明
		BuyPayEnum bpe=BuyPayEnum.get(payId);
		// getRmb() is divided by 100 in integer arithmetic, so 600 shows as 6 and any remainder is
		// dropped.
		String dialog="您正在购买计费点"+bpe.getPayName()+",金额"+bpe.getRmb()/100+"元\n"+"将"+bpe.getInfo()+"\n是否购买";
		BitmapFont bitmapFont=GameAssist.getBitmapFont1();
		GTextActor getLabel=new GTextActor(bitmapFont);
		getLabel.setColor(Color.WHITE);
		getLabel.setSize(360, 20);
		getLabel.setAlignment(Align.center);
		getLabel.setPosition(424, 165,Align.center);
		getLabel.setText(dialog);
		this.addActor(getLabel);
		
		TouchButton surButton=GameAssist.getBuyButton();
		surButton.setName("sure");
		surButton.setPosition(284, 280);
		addActor(surButton);
		surButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount()<=1){
					// The dialog and its page count are removed before the request is sent, so the
					// request goes out after the dialog has already been closed.
					Util.pageRemove();
					remove();
					closeRunnable=null;
					System.err.println("GMessage.send7777777");
					GMessage.send(payId,noticeInterface);
				}
			}			
		});
		
		TouchButton cancleButton=GameAssist.getCancel();
		cancleButton.setPosition(457, 280);
		addActor(cancleButton);
		cancleButton.addListener(closeListener);
	}

	
}

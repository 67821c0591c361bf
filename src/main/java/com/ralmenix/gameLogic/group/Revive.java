/*
 * Shows a revive offer in which every purchase-style actor shares one pay listener and every close
 * actor shares one back listener, arranged in a layout chosen by GMessage.getMultiPag(). A pay tap
 * goes through noticeInterface. While GameData.firstRelive is 0 the revive is granted at once, and
 * the flag is then set to 1 and saved. After that, a type 4 GMessage request decides the outcome.
 * Both end paths forward to the caller's notice when one is set, then remove the group. success()
 * also adds 5000 gold and saves wealth first.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GShapeSprite;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.core.util.GSound;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.components.WealthGroup;

public class Revive extends UIFill {
	private NoticeInterface notice;
	/**
	 * Handles every pay tap: its sendSuccess is what sendPayListner calls, and its sendCancel
	 * simply closes the popup.
	 */
	private NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter(){
		@Override
		public void sendSuccess() {
			// The flag is set and written only after success() runs, so the free revive is used
			// once and later taps take the request path.
			if (GameData.firstRelive == 0) {
				System.err.println("free===============revive");
				success();
				GameData.firstRelive = 1;
				GameData.writeData();
			} else {
				System.err.println("GMessage.send3333333333");
				// A request's success grants the revive, while its cancel either closes or, under
				// the condition below, makes one more attempt.
				GMessage.send(4, new NoticeInterface.NoticeAdapter() {
					@Override
					public void sendSuccess() {
						success();
					}
					
					@Override
					public void sendCancel() {
						// When PopUp.isTowMBSDK() is true, one cancelled request triggers a second
						// identical request, and only a second cancel closes the popup.
						if(PopUp.isTowMBSDK()) {
							System.err.println("GMessage.send4444444");
							GMessage.send(4,new NoticeInterface.NoticeAdapter(){
								@Override
								public void sendSuccess() {
									success();
								}
								
								@Override
								public void sendCancel() {
									close();
								}
							});
						}else {
							close();
						}
					}
				});
			}
		}
		@Override
		public void sendCancel() {
			close();
		}
		
	};
	@Override
	public void initUI() {
		super.initUI();
		GSound.playSound(13);
		final TextureActor panel = new TextureActor(Tools.getImage(532));
		panel.setPosition(424, 235, Align.center);
		addActor(panel);
		FreeActor smallImage = null;
		// Uses image 499 unless PopUp.isC() is true or the mode is 5; in either of those cases it
		// uses 512.
		smallImage = FreeActor.createTextureActor(Tools.getImage(!PopUp.isC() && GMessage.getMultiPag()!=5 ? 499 : 512));
		ClickListener sendPayListner = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// ClickListener counts consecutive taps inside its tap interval, so only the first
				// tap of a quick series fires the pay path.
				if (getTapCount() <= 1) {
					MS.playBuyButton();
					noticeInterface.sendSuccess();
				}
			}
		};
		ClickListener backListener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					close();
				}
			}
		};
		// On the first revive both states of the button use image 547.
		TouchButton reviveButton = new TouchButton(Tools.getImage(GameData.firstRelive==0?547:534), Tools.getImage(GameData.firstRelive==0?547:535));
		GameAssist.addButtonParticle(reviveButton);
		reviveButton.setPosition(515, 400);
		reviveButton.addListener(sendPayListner);
		// These actors, buyPanle and reviveButton all share sendPayListner, but only those added
		// in the chosen case below can receive touches.
		TouchButton buyButton = GameAssist.getBuyButton();
		buyButton.addListener(sendPayListner);
		TouchButton cancel = GameAssist.getCancel();
		cancel.addListener(backListener);
		TextureButton sure = GameAssist.getSureButton();
		sure.addListener(sendPayListner);
		FreeActor bigImage = FreeActor.createTextureActor(Tools.getImage(520));
		FreeGroup buyPanle = null;
		buyPanle = FreeGroup.group();
		buyPanle.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		// buyPanle is sized to the whole screen and carries the pay listener; it is added only in
		// mode 1.
		buyPanle.addListener(sendPayListner);
		TextureButton colse = null;
		colse  = new TextureButton(Tools.getImage(527), 1.1f);
		colse.addListener(backListener);
		colse.setPosition(640, 135);
		// Each mode positions and adds a different subset of the prepared actors; any unlisted
		// mode, such as 2, falls to default.
		switch (GMessage.getMultiPag()) {
			case 0:
				bigImage.setPosition(269, 86);
				addActor(bigImage);
				buyButton.setPosition(260, 400);
				addActor(buyButton);
				cancel.setPosition(555, 400);
				addActor(cancel);
				break;
			case 1:
				addActor(buyPanle);
				colse.setRegion(Tools.getImage(527));
				colse.setPosition(216, 84);
				addActor(colse);
				sure.setPosition(654, 96);
				addActor(sure);
				TouchButton reviveButton1 = new TouchButton(Tools.getImage(551), Tools.getImage(552));
				GameAssist.addButtonParticle(reviveButton1);
				reviveButton1.setPosition(515, 400);
				reviveButton1.addListener(sendPayListner);
				addActor(reviveButton1);
			break;
			case 3:
			case 5:
				// In modes 3 and 5 the mask gets the pay listener, but it is added only in mode 3.
				// It is widened to 1800 and shifted by (-200, -50) so it overruns the screen
				// edges.
				GShapeSprite shadow = PopUp.createMask(0.05f);
				shadow.addListener(sendPayListner);
				if(GMessage.getMultiPag()==3){
					addActor(shadow);
				}
				shadow.setWidth(1800);
				shadow.setHeight(GameConstant.SCREEN_HEIGHT);
				shadow.moveBy(-200, -50);
				colse.setRegion(Tools.getImage(527));
				colse.setPosition(220, 85);
				// The x set just above is overwritten below: 635 in mode 5 and 220 in mode 3.
				colse.setVisible(false);
				if(GMessage.getMultiPag()==5){
					colse.setPosition(635, 85);
				}else{
					colse.setPosition(220, 85);
				}
				sure.setPosition(654, 99);
				TouchButton reviveButton2 = new TouchButton(Tools.getImage(551), Tools.getImage(552));
				GameAssist.addButtonParticle(reviveButton2);
				reviveButton2.setPosition(515, 400);
				reviveButton2.addListener(sendPayListner);
				if(GMessage.getMultiPag()==5){
					addActor(buyButton);
					buyButton.setPosition(515, 400);
				}else{
					addActor(sure);
					addActor(reviveButton);
				}
				
				addActor(colse);
				// the close button only appears after a short delay
				colse.addAction(Actions.delay(2, Actions.show()));
				break;
			case 4:
				bigImage.setPosition(277, 85);
				// In mode 4 the large image appears only after the free revive has been used.
				if(GameData.firstRelive!=0){
					addActor(bigImage);
				}
				// The close button starts at (640, 135), so here it ends at (640, 85); the default
				// case moves it to (640, 87).
				colse.setPosition(colse.getX(), colse.getY()-50);
				addActor(colse);
				addActor(reviveButton);
				break;
			
				
			default:
				colse.setPosition(colse.getX(), colse.getY()-48);
				addActor(colse);
				addActor(reviveButton);
				break;
		}
		// In modes 1, 2 and 3 the small image is centred with a +30 shift at y 460 and faded to
		// alpha 0.3.
		if(GMessage.getMultiPag()==2||GMessage.getMultiPag()==1 ||GMessage.getMultiPag()==3){
			smallImage.setPosition(424 - smallImage.getWidth() / 2 + 30, 460);
			addActor(smallImage);
			smallImage.setColor(smallImage.getColor().r, smallImage.getColor().g, smallImage.getColor().b, 0.3f);
		}
		if(GMessage.getMultiPag()==5){
			addActor(smallImage);
			smallImage.setPosition(424 - smallImage.getWidth() / 2 +10, 460);
			// Mode 5 instead tints it with a fixed color and scales it by 1.2.
			smallImage.setColor(new Color(0xF6FF00FF));
			smallImage.setScale(1.2f);
		}
		// On the first revive the small image is hidden whatever the mode.
		if(GameData.firstRelive==0){
			smallImage.setVisible(false);
		}

	}
	/**
	 * The cancel callback runs synchronously before remove(), so the caller is notified while the
	 * popup is still attached.
	 */
	private void close(){
		Runnable endRunable = new Runnable() {
			@Override
			public void run() {
				if(notice!=null){
					notice.sendCancel();
				}
			}
		};
		MS.playBack();
		endRunable.run();
		remove();
	}
	/**
	 * The caller is notified before the gold is added and saved, and the group is removed last.
	 */
	private void success(){

		if (notice != null) {
			notice.sendSuccess();
		}
		WealthGroup.getWealthGroup().addGoldNum(5000);
		GameData.writeWealth();
		remove();
	}

	private void cancel() {
		if (notice != null) {
			notice.sendCancel();
		}
		MS.playBack();
		remove();
	}

	private void sendPay() {
		MS.playBuyButton();
		noticeInterface.sendSuccess();
	}

	public void setNotice(NoticeInterface notice) {
		this.notice = notice;
	}

}

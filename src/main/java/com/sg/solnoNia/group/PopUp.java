package com.sg.solnoNia.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GShapeSprite;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.AlienData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.Goods;
import com.ralmenix.gameLogic.data.Spot;
import com.sg.solnoNia.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.sg.solnoNia.ui.LockUI;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.tools.GluckPreferences;
import com.ralmenix.tools.PayItem;
import com.ralmenix.gameLogic.group.FreeGroup;
import com.ralmenix.gameLogic.group.Receive;
import com.ralmenix.gameLogic.group.Teaching;
import com.ralmenix.pak.GameConstant;

public class PopUp {
	
	private static final int BIG = 0;
	private static final int SMALL = 1;
	public static boolean drawMax = false; 

	public static final int TO_RANK = 3;

	/** 是否弹框 */
	public static boolean isPopFee() {
		// Offers appear only after rank 3, and never in payment style 0. isBoxPopFee below lowers
		// the rank limit to above 2.
		return GameLogic.getRank() > PopUp.TO_RANK
				&& GMessage.getMultiPag() > 0;
	}

	/** 是否弹框 */
	public static boolean isBoxPopFee() {
		return GameLogic.getRank() > 2
				&& GMessage.getMultiPag() > 0;
	}

	/** 付费样式为0 */
	public static boolean isA() {
		return GMessage.getMultiPag() == 0;
	}

	/** 扣费样式 */
	public static boolean isC() {
		return GMessage.getMultiPag() == 2;
	}

	public static Receive box() {
		return ChoiceGift();
	}

	public static Receive reviveClose() {
		AlienData alienX = GameData.getAlienData(4);
		// While alien 4 is locked, its unlock offer is shown. Once unlocked, the limited box is
		// shown instead.
		return !alienX.isUnlock()?ZhaoHuanX(null):XianShiDaBaoXiang();
	}

	public static Receive passRank() {
		AlienData alienX = GameData.getAlienData(3);
		return !alienX.isUnlock()?ZhaoHuanDiJa(null):ChoiceGift();
	}

	private static void closeTip() {
	}

	private static TextureRegion region(int resId) {
		return Tools.getImage(resId);
	}

	public static Receive createPopWindows(final int resId,
			final int buyPayId, final Runnable success) {
		return createPopWindows(resId, buyPayId, success, 0, BIG);
	}

	public static Receive createPopWindows(final int resId,
			final int buyPayId, final Runnable success, int bigOffseY) {
		return createPopWindows(resId, buyPayId, success, bigOffseY, BIG);
	}
	public static Receive createPopWindowsGif(final int resId,
			final int buyPayId, final Runnable success) {
		return createPopWindows(resId, buyPayId, success, 66, BIG);
	}

	/**
	 * 
	 * @param resId
	 *            背景ID
	 * @param buyPayId
	 *            支付点ID
	 * @param success
	 *            支付成功回调
	 * @param bigOffseY
	 *            大图Y偏移
	 * @param count
	 *            资源 大图传0小图传1
	 * @return 弹框
	 */
	public static Receive createPopWindows(final int resId,
			final int buyPayId, final Runnable success, int bigOffseY, int count) {

		// Every payment outcome below ends in sure() or close() on this same popup, so it is
		// created first and captured by the callbacks.
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(resId));
		receive.addActor(actor);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);

		// Order on a paid purchase: the popup closes via sure(), then the pay-point rewards in
		// success(buyPayId), then the caller's callback if any, then the purchase effect on the
		// max layer.
		final Runnable successRunnable = new Runnable() {
			@Override
			public void run() {
				receive.sure();
				success(buyPayId);
				if (success != null) {
					success.run();
				}
				GameAssist.addBuySuccess(GameStage
						.getLayer(GameLayer.max));
			}
		};

		//用户确认付费
		final NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendSuccess() {
				// Shows the popup again, since the first-cancel branch of the close listener hides
				// it.
				receive.setVisible(true);
				GMessage.send(buyPayId,
						new NoticeInterface.NoticeAdapter() {
							@Override
							public void sendSuccess() {
								successRunnable.run();
							}

							// A cancelled payment still closes the popup with sure(), not close().
							// Only when isTowMBSDK() holds (style 1 and simId 0) is the same pay
							// point requested once more; cancelling that second request just
							// closes.
							@Override
							public void sendCancel() {
								receive.sure();
								if (isTowMBSDK()) {
									GMessage
											.send(
													buyPayId,
													new NoticeInterface.NoticeAdapter() {
														@Override
														public void sendSuccess() {
															successRunnable
																	.run();
														}

														@Override
														public void sendCancel() {
															receive
																	.sure();
														}
													});
								} else {
									System.err
											.println("receive.sure()");
									receive.sure();
								}
							}
						});

			}

			@Override
			public void sendCancel() {
				// Declining before any payment request closes with close() instead of sure().
				receive.close();
				closeTip();
			}
		};
		
		final ClickListener buyClickListener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Taps after the first in a quick multi-tap are ignored, so one burst of taps
				// starts only one payment.
				if (getTapCount() > 1) // getTapCount() 获取点击次数
					return;
				noticeInterface.sendSuccess();
			}
		};
		final ClickListener closeClieckListener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the first close in a style other than 0 takes this path. The saved flag
				// makes every later close go straight to sendCancel(). The popup is hidden, and
				// the second dialog's runnable forwards a cancel to the parent notice.
				boolean virtuall = !isA() 
						&&
						GluckPreferences.getIsFirstCancleGif()==0;
				if (virtuall) {
					receive.setVisible(false);
					GluckPreferences.saveIsFirstCancleGif(1);
					cruelRefusedTo(new Runnable() {
						@Override
						public void run() {
							if (receive.getParentNotice() != null) {
								receive.getParentNotice().sendCancel();
							}
						}
					},buyPayId,success);
				}else {
					noticeInterface.sendCancel();
				}
			}
		};
		// All buy-type buttons share one listener. Only those the style switch below adds to the
		// popup are shown.
		final TouchButton immediatelyBuyButton = GameAssist.getBuyButton();// 立即购买
		immediatelyBuyButton.addListener(buyClickListener);

		final TouchButton buyButton = GameAssist.getBuyButton();// 购买
		buyButton.addListener(buyClickListener);

		final TouchButton buyReceive = GameAssist.getReceiveButton();// 领取
		buyReceive.addListener(buyClickListener);

		final FreeActor bigImage = FreeActor.createTextureActor(region(getBigImage(buyPayId)));
		final FreeActor smallImage = FreeActor.createTextureActor(region(getMoneySmallImage(buyPayId)));
		// Half transparent by default. Style 5 overrides this below with a full tint.
		smallImage.getColor().a = 0.5f;

		final TextureButton close = GameAssist.getCloseButton();

		close.addListener(closeClieckListener);

		// 商城
		final FreeGroup buyPanle = FreeGroup.group();
		// In style 1 this panel is moved by minus the popup position, so it lands on the stage
		// origin and covers 848x480. Any tap on it that misses a button counts as a buy tap.
		buyPanle.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		buyPanle.addListener(buyClickListener);

		final TextureButton sure = GameAssist.getSureButton();
		sure.addListener(buyClickListener);


		final TouchButton cancel = GameAssist.getCancel();
		cancel.addListener(closeClieckListener);

		Spot spot = new Spot(0, 0, 0);
		// Layout depends on the payment style from GMessage.getMultiPag(). Offsets come from the
		// BIG/SMALL helpers below, chosen by count.
		switch (GMessage.getMultiPag()) {
		case 0:
			spot = getPrice(count);
			bigImage.setPosition(spot.x, spot.y + bigOffseY);
			receive.addActor(bigImage);
			
			spot = getLeftBottom(count);
			buyButton.setPosition(spot.x, spot.y);
			receive.addActor(buyButton);
			spot = getRightBottom(count);
			cancel.setPosition(spot.x, spot.y);
			receive.addActor(cancel);
			break;
		case 1: // 商城模式
			spot = getPostion(count);
			buyPanle.setPosition(-spot.x, -spot.y);
			receive.addActor(buyPanle);
			spot = getLeftTop(count);
			close.setRegion(region(529));
			close.setPosition(spot.x, spot.y);
			receive.addActor(close);
			smallImage.setPosition(receive.getWidth() / 2 + 50,getSmallPostion(count).y, Align.center);
			receive.addActor(smallImage);

			spot = getRightTop(count);
			sure.setPosition(spot.x, spot.y);
			receive.addActor(sure);
			spot = getRightBottom(count);
			buyReceive.setPosition(spot.x, spot.y);
			receive.addActor(buyReceive);
			break;
		case 3:
		case 5:
			spot = getLeftTop(count);
			close.setRegion(region(529));
			close.setPosition(spot.x, spot.y);
			close.setVisible(false);
			receive.addActor(close);
			// In styles 3 and 5 the close button stays hidden for 2 seconds after the popup is
			// built.
			close.addAction(Actions.delay(2, Actions.show()));
			
			spot = getRightTop(count);
			sure.setPosition(spot.x, spot.y);
			
			smallImage.setPosition(receive.getWidth() / 2 + 50,getSmallPostion(count).y,
					Align.center);
			if (GMessage.getMultiPag() == 5) {
				// setColor replaces all four channels, including the alpha, so in style 5 the half
				// transparency set above does not apply.
				smallImage.setColor(new Color(0xF6FF00FF));
				smallImage.setScale(1.2f);
			}else {
				smallImage.setColor(smallImage.getColor().r, smallImage.getColor().g, smallImage.getColor().b, 0.5f);
			}
			receive.addActor(smallImage);

			spot = getRightBottom(count);
			if (GMessage.getMultiPag() == 5) {
				buyButton.setPosition(spot.x, spot.y);
				receive.addActor(buyButton);
				
				// Moves close relative to the right-bottom spot by +96 on x (-42+138) and -324 on
				// y (-14-56-254). For BIG, (415, 350) becomes (511, 26).
				close.setPosition(spot.x-42+138, spot.y-14-56-254);
			} else {
				// sure was positioned above but is added only in style 3.
				receive.addActor(sure);
				buyReceive.setPosition(spot.x, spot.y);
				receive.addActor(buyReceive);
			}
			break;
		case 4:
			spot = getPrice(count);
			bigImage.setPosition(spot.x, spot.y + bigOffseY);
			receive.addActor(bigImage);

			spot = getRightTop(count);
			close.setPosition(spot.x - 18, spot.y - 17);
			receive.addActor(close);
			spot = getRightBottom(count);
			immediatelyBuyButton.setPosition(spot.x, spot.y);
			receive.addActor(immediatelyBuyButton);
			break;
		default:
			spot = getRightTop(count);
			close.setPosition(spot.x - 14, spot.y - 12);
			receive.addActor(close);
			smallImage.setPosition(receive.getWidth() / 2,getSmallPostion(count).y,
					Align.center);
			receive.addActor(smallImage);
			spot = getRightBottom(count);
			immediatelyBuyButton.setPosition(spot.x, spot.y);
			receive.addActor(immediatelyBuyButton);
			break;
		}

		// The popup's own position is set after its children are laid out. The centred origin
		// makes scale actions grow from the middle.
		spot = getPostion(count);
		receive.setPosition(spot.x, spot.y);
		receive.setOrigin(Align.center);
		return receive;
	}

	private static Spot getSmallPostion(int count) {
		return count == BIG ? new Spot(0, 0, 420) : new Spot(0, 0, 400);
	}

	private static Spot getLeftTop(int count) {
		return count == BIG ? new Spot(0, 94, 22) : new Spot(0, 25, 90);
	}

	private static Spot getRightTop(int count) {
		return count == BIG ? new Spot(0, 535, 39) : new Spot(0, 430, 90);
	}

	private static Spot getLeftBottom(int count) {
		return count == BIG ? new Spot(0, 130, 350) : new Spot(0, 10, 320);
	}

	private static Spot getRightBottom(int count) {
		return count == BIG ? new Spot(0, 415, 350) : new Spot(0, 300, 320);
	}

	private static Spot getPrice(int count) {
		return count == BIG ? new Spot(0, 415, -39) : new Spot(0, 250, 250);
	}

	private static Spot getPostion(int count) {
		return count == BIG ? new Spot(0, 100, 40) : new Spot(0, 180, 60);
	}

	/**
	 * 成功回调
	 * 
	 * @param buyPayId
	 */
	public static void success(final int buyPayId) {
		// Pay-point-specific rewards. The id-based executeGoods call at the end runs for every id
		// as well, including 15 to 17.
		switch (buyPayId) {
		case 3: // 新手宝箱
			Teaching.buyXS_Gif();
			break;
		case 5: // 孟必
			GameData.unlockAlien(2);
			break;
		case 6: // 地甲
			// Buying pay point 6 ends the try-out only while getTryOut() is below 4.
			if (Teaching.getTryOut()<4) {
				Teaching.TryEnd();
			}
			GameData.unlockAlien(3);
			break;
		case 7: // 召唤X
			GameData.unlockAlien(4);
			break;
		case 15:
			PayItem.executeGoods(new Goods(10000, 100, 1000,1));
			break;
		case 16:
			PayItem.executeGoods(new Goods(20000, 150, 2000,2));
			break;
		case 17:
			PayItem.executeGoods(new Goods(28000, 200, 2800,3));
			break;
		}

		// 第一次购买支付点转换
		if (GameData.firstBuy == 1) {
			GameData.firstBuy = 2;
			GameData.writeData();
		}
		PayItem.executeGoods(buyPayId);
	}

	private static int getBigImage(int buyPayId) {
		switch (buyPayId) {
		case 0: // 战力强化
		case 7: // 召唤X
		case 9: // 金币宝箱
			return 520;
		case 1: // 限时宝箱
		case 6: // 召唤地甲
		case 8: // 水晶宝箱
		case 10:
		case 12: // 钻石宝箱
			return 515;
		case 2: // 超人大礼包
		case 5: // 召唤孟必
		case 14:
			return 510;
		case 3:// 新手宝箱
			// The image for pay point 3 is chosen by channel name, then by canalId 2, then by
			// simId. Unknown pay ids get 499.
			if (GMessage.channalName().equals("ctcc")||GMessage.channalName().equals("cucc")) {
				return 513; 
			}else if (GMessage.channalName().equals("cmcc")) {
				return 499; 
			}else {
				if (GMessage.canalId() == 2) {
					return 513; 
				}
				switch (GMessage.simId()) {
				case 0:
					return 499;
				default:
					return 513;
				}
			}
		case 4:
			return 522;
		case 15: // 入门礼包
			return 512;
		case 16: // 精英礼包
			return 517;
		case 17: // 战神礼包
			return 519;
		}
		return 499;
	}

	public static boolean isActivity() {
		return !isA();
	}

	private static int getMoneySmallImage(int buyPayId) {
		switch (buyPayId) {
		case 0: // 战力强化
		case 7: // 召唤X
		case 9: // 金币宝箱
			// The second image of each pair is used when the style is 2 (isC) or 5.
			return !isC() && GMessage.getMultiPag() != 5 ? 506 : 526;
		case 1: // 限时宝箱
		case 6: // 召唤地甲
		case 8: // 水晶宝箱
		case 10:
		case 12: // 钻石宝箱
			return !isC() && GMessage.getMultiPag() != 5 ? 505 : 525;
		case 2: // 超人大礼包
		case 5: // 召唤孟必
		case 14:
			return !isC() && GMessage.getMultiPag() != 5 ? 504 : 521;
		case 3:// 新手宝箱
			if (GMessage.channalName().equals("ctcc")||GMessage.channalName().equals("cucc")) {
				return isC() ? 527 : 507; 
			}else if (GMessage.channalName().equals("cmcc")) {
				return isC() ? 528 : 508; 
			}else {
				if (GMessage.canalId() == 2) {
					return isC() ? 527 : 507; 
				}
				switch (GMessage.simId()) {
				case 0:
					return isC() ? 528 : 508; 
				default:
					return isC() ? 527 : 507; 
				}
			}
		case 4:
			return !isC() && GMessage.getMultiPag() != 5 ? 501 : 514;
		case 15: // 入门礼包
			return GMessage.getMultiPag() == 5 ? 511 : 498;
		case 16: // 精英礼包
			return GMessage.getMultiPag() == 5 ? 516 : 502;
		case 17: // 战神礼包
			return GMessage.getMultiPag() == 5 ? 518 : 503;
		}
		return 499;
	}

	// #####################以下是各种礼包展示###################

	private static int giftShowTime = 0;
	private static final int TIMESTART = 2;
	private static int changeGiftID = TIMESTART;
	private static boolean isUseChanggeGiftID = false;
	private static boolean isRMorJYorZZ = false;

	public static int getGiftID() {
		return GMessage.getGiftID();
	}
	/**
	 * Counts only a show that ChoiceGift marked, and only once per show. Before the switch to
	 * cycling, giftShowTime grows. After it, changeGiftID steps 2, 1, 0 and wraps back to 2.
	 */
	public static void addGiftShwoTime() {
		if (isRMorJYorZZ) {
			if (isUseChanggeGiftID) {
				changeGiftID--;
				if (changeGiftID<0) {
					changeGiftID = TIMESTART;
				}
			}else {
				giftShowTime++;
			}
			isRMorJYorZZ = false;
		}
	}

	public static int roleUIchoieid = 0;
	public static int roleUIchoiceMax = 7;
	public static Receive RoleUIChoiceGift() {
		// Incremented before use, so the first call shows entry 1. Values wrap within 0..6 while
		// roleUIchoiceMax is 7, and any larger value falls back to entry 0's popup.
		roleUIchoieid ++;
		if (roleUIchoieid>=roleUIchoiceMax) {
			roleUIchoieid = 0;
		}
		GameData.firstBuy = 1;
		switch (roleUIchoieid) {
		case 0:
			return createPopWindows(531, 0, null, 66);
		case 1:
			return createPopWindows(560, 1, null, 66);
		case 2:
			return createPopWindows(567, 6, null, 66);
		case 3:
			return createPopWindows(566, 7, null, 66);
		case 4:
			return createPopWindows(564, 8, null, 66);
		case 5:
			return createPopWindows(570, 16, null, 66);
		case 6:
			return createPopWindows(572, 17, null, 66);
		default:break;
		}
		return createPopWindows(531, 0, null, 66);
	}
	public static Receive ChoiceGift() {
		if (isCMCCSDK()) {
			isRMorJYorZZ = true;
			// Example with getGiftID() 1: shows give temp 1, then 0, then -1. At -1 cycling starts
			// with changeGiftID 2 (pay point 17), then 16, 15, 17 and so on. Once set, the cycling
			// flag is never cleared in this class.
			int temp = getGiftID() - giftShowTime;
			if (temp<0) {
				isUseChanggeGiftID = true;
			}
			if (isUseChanggeGiftID) {
				temp = changeGiftID;
			}
			switch (temp) {
			case 0:
				return createPopWindows(571, 15, null, 66);
			case 1:
				return createPopWindows(570, 16, null, 66);
			case 2:
				return createPopWindows(572, 17, null, 66);
			// Values above 2 use the overload with no image offset.
			default:
				return createPopWindows(570, 16, null);
			}
		}else {
			return ZhanliChongCiLiBao();
		}
	}
	/** 入门礼包 */
	public static Receive RuMenLiBao(final Runnable success) {
		return createPopWindows(571, 15, success, 66);
	}
	/** 精英礼包 */
	public static Receive JingYingLiBao(final Runnable success) {
		return createPopWindows(570, 16, success, 66);
	}
	/** 战神礼包 */
	public static Receive ZhanShenLiBao(final Runnable success) {
		return createPopWindows(572, 17, success, 66);
	}

	// 召唤地甲礼包
	public static Receive ZhaoHuanDiJa(final Runnable success) {
		return createPopWindows(567, 6, success, 66);
	}

	// 召唤孟必&佑思礼包
	public static Receive ZhaoHuanMengBiYouSi(final Runnable success) {
		return createPopWindows(568, 5, success, 66);
	}

	// 召唤X礼包
	public static Receive ZhaoHuanX(final Runnable success) {
		return createPopWindows(566, 7, success, 66);
	}

	// 超人大礼包
	public static Receive ChaoRenDaLiBao() {
		return createPopWindows(530, 2, null, 66);
	}

	// 战力宝箱
	public static Receive ZhanliChongCiLiBao() {
		return createPopWindows(531, 0, null, 66);
	}

	// 限时宝箱
	public static Receive XianShiDaBaoXiang() {
		return createPopWindows(560, 1, null, 66);
	}

	// 金币宝箱
	public static Receive JinBiDaBaoXiang() {
		return createPopWindowsGif(540, 9, null);
	}

	// 新手宝箱
	public static Receive XinShouBaoXiang(final Runnable success) {
		return createPopWindowsGif(562, 3, success);
	}

	// 水晶大宝箱礼包
	public static Receive ShuijingBaoXiang() {
		return createPopWindowsGif(564, 8, null);
	}

	// 钻石大宝箱
	public static Receive ZuanSiDaBaoXiang() {
		return createPopWindowsGif(569, 12, null);
	}
	
	/**
	 * Unlocks alien 1 on the first tap without any payment request.
	 */
	public static Receive TiYanDiJa(final Runnable success) {
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(559));
		receive.addActor(actor);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);
		
		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);
		
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) 
					return;
				receive.sure();
				GameData.unlockAlien(1);
				if (success!=null) {
					success.run();
				}
				Gdx.app.error("GDX", "ReceiveGroup.TiYanDiJa(...).new ClickListener() {...}.clicked()");
			}
		});
		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);
		return receive;
	}
	
	/** 奖品类型 */
	public static Receive passRank(int type,  final int num ) {
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(538));
		receive.addActor(actor);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);
		
		int resId = 539;
		// Types 2 and 3 swap the prize image. Any other type shows the default.
		switch (type) {
		case 2:// 孟必
			resId = 558;
			break;
		case 3:// 进阶书
			resId = 548;
			break;
		}
		final FreeActor typeActor = FreeActor.createTextureActor(region(resId));
		typeActor.setName("typeActor");
		typeActor.setPosition(315, 100);
		receive.addActor(typeActor);

		// The count is drawn as "x" plus num; for example num 5 gives "x5".
		final GNumSprite numSprite = GNumSprite.getNumSprite(region(555), "x"+ num,"x", -1, (byte) 3);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setPosition(360, 163);
		receive.addActor(numSprite);
		switch (type) {
		case 3:// 进阶书
			numSprite.setPosition(360, 143);
			break;
		}
		
		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);
		
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) 
					return;
				receive.sure();
				// Types 0, 2 and 3 grant the prize. Other types grant nothing, but wealth is still
				// written.
				switch (type) {
				case 0:
					WealthGroup.getWealthGroup().addGoldNum(num); // 增加金币
					break;
				case 2:
					LockUI.getLockUI().addConsumeX(num);  // 增加X基因
					break;
				case 3:
					GameData.getExpBook(type).addNumber(num);
					break;
				default:
					break;
				}
				GameData.writeWealth(); // 数据写入
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}

	public static Receive battlefieldBox(final int num) {
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(565));
		receive.addActor(actor);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);
		
		final GNumSprite numSprite = GNumSprite.getNumSprite(region(555), "x"+ num,"x", -1, (byte) 3);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setPosition(390, 163);
		receive.addActor(numSprite);
		
		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);
		
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) 
					return;
				receive.sure();
				GameLogic.extraGold(num);  // 增加金币
				Gdx.app.error("GDX", "ReceiveGroup.battlefieldBox(...).new ClickListener() {...}.clicked()");
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}
	//############################## 遮罩 #######################################
	/**
	 * 848x480 黑色遮罩
	 * @param alpha
	 * @return
	 */
	public static GShapeSprite createMask(float alpha){
		GShapeSprite gs = new GShapeSprite(); 
		gs.createRectangle(true, 0, 0, GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		gs.setColor(new Color(0, 0, 0, alpha));    //设置绘制颜色 
		return gs;
	}

	/**
	 * The dialog goes on the max layer at once and is not returned. Its first button just
	 * dismisses it and runs runnable.
	 */
	public static void cruelRefusedTo(final Runnable runnable,final int buyPayId,final Runnable success) {
		final Group receive = new Group();
		GameStage.addToLayer(GameLayer.max, receive);
		
		GShapeSprite shadow = PopUp.createMask(0.8f);
		receive.addActor(shadow);
		// The mask is resized from 848 to 800 wide here.
		shadow.setWidth(800);
		shadow.setHeight(GameConstant.SCREEN_HEIGHT);

		FreeActor actor = FreeActor.createTextureActor(region(47));
		receive.addActor(actor);
		actor.setPosition(150, 70);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);

		TouchButton button1 = new TouchButton(region(49), null);
		button1.setPosition(265, 270);
		button1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The sound plays before the tap-count check, so it plays on ignored taps too.
				MS.playButton();
				if (getTapCount() > 1) // getTapCount() 获取点击次数
					return;
				receive.remove();
				runnable.run();
			}
		});
		receive.addActor(button1);

		TouchButton button2 = new TouchButton(region(48), null);
		button2.setPosition(465, 270);
		button2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				if (getTapCount() > 1) // getTapCount() 获取点击次数
					return;
				receive.remove();
				// A second payment request for the same pay point. runnable runs on both success
				// and cancel. On success the effect is added to the top layer, not the max layer.
				GMessage.send(buyPayId,
						new NoticeInterface.NoticeAdapter() {
							@Override
							public void sendSuccess() {
								success(buyPayId);
								if (success!=null) {
									success.run();
								}
								runnable.run();
								GameAssist.addBuySuccess(GameStage
										.getLayer(GameLayer.top));
							}
							@Override
							public void sendCancel() {
								runnable.run();
							}
						});
			}
		});
		receive.addActor(button2);
		receive.setOrigin(Align.center);
	}

	/**
	 * 活动礼包 2000银币 3本初级经验书 1000点孟必
	 */
	public static Receive activityGift(final Runnable success) {
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(563));
		receive.addActor(actor);
		float width = actor.getWidth();
		float height = actor.getHeight();
		receive.setSize(width, height);

		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);

		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1) // getTapCount() 获取点击次数
					return;
				receive.sure();
				// 1000 consumeX, 3 expBookA and 2000 gold, applied through the same goods path as
				// purchases.
				Goods goods = new Goods();
				goods.consumeX = 1000;
				goods.expBookA = 3;
				goods.gold = 2000;
				PayItem.executeGoods(goods);
				GameData.writeWealth();
				if (success != null) {
					success.run();
				}
			}
		});
		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);
		return receive;
	}
	
	/**
	 * True only for payment style 1 together with simId 0. This enables the repeated request after
	 * a cancel.
	 */
	public static boolean isTowMBSDK() {
		return isPag(1) && GMessage.simId()==0;
	}

	public static boolean isCMCCSDK() {
		return GMessage.simId()==0;
	}

	public static boolean isPag(int x) {
		return GMessage.getMultiPag() == x;
	}
}

/*
 * Builds the scene2d pop-up panels for paid gift packs and free reward boxes, and applies purchase
 * results to game state. Most paid panels go through the five-argument createPopWindows, which
 * lays out a background, images and buttons according to GMessage.getMultiPag() and routes buy
 * clicks into GMessage.send. A completed payment calls success(buyPayId) to unlock aliens and
 * grant goods, then the caller's Runnable, then a buy-success effect. Static fields carry state
 * across calls: a rotating index for RoleUIChoiceGift, and the counters and flags that ChoiceGift
 * sets and addGiftShwoTime advances. Free boxes such as passRank(type, num), battlefieldBox,
 * activityGift, TiYanDiJa and miHappyGift grant their reward directly on a single tap, with no
 * payment.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GShapeSprite;
import com.ralmenix.core.exSprite.GTextActor;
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
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.gameLogic.ui.GameSuccess;
import com.ralmenix.gameLogic.ui.LockUI;
import com.ralmenix.gameLogic.ui.components.WealthGroup;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.GluckPreferences;
import com.ralmenix.tools.PayItem;
import com.ralmenix.tools.Tools;

/**
 * 付费商店UI元素
 * 
 */
public class PopUp {
	public static final int TO_RANK = 3;
	public static boolean drawMax=false;
	/**
	 * Rotating index for RoleUIChoiceGift, advanced before each use and wrapped to 0 on reaching
	 * roleUIchoiceMax. Starting from 0, the first call therefore shows case 1, not case 0.
	 */
	public static int  roleUIchoieid=0;
	/**
	 * Length of the RoleUIChoiceGift rotation; 7 gives indices 0 to 6, matching its cases, so a
	 * larger value would reach the default branch and fall back to ChoiceGift.
	 */
	public static int roleUIchoiceMax = 7;
	/**
	 * When multiPag is 3, fee pop-ups are allowed from rank 1 up. Otherwise the rank must be above
	 * 3 and multiPag positive. For example, multiPag 1 with rank 4 gives true, and multiPag 0
	 * gives false at any rank.
	 */
	public static boolean isPopFee() {
		boolean b = true;
		if (GMessage.getMultiPag() == 3) {
			if (GameLogic.getRank() <= 0) {
				b = false;
			}
		} else {
			if (GameLogic.getRank() <= 3 || GMessage.getMultiPag() <= 0) {
				b = false;
			}
		}
		return b;
	}

	/**
	 * Same rule as isPopFee, but the non-3 threshold is rank above 2, so rank 3 with multiPag 1 is
	 * true here and false in isPopFee.
	 */
	public static boolean isBoxPopFee() {
		boolean b = true;
		if (GMessage.getMultiPag() == 3) {
			if (GameLogic.getRank() <= 0) {
				b = false;
			}
		} else {
			if (GameLogic.getRank() <= 2 || GMessage.getMultiPag() <= 0) {
				b = false;
			}
		}
		return b;
	}

	public static boolean isA() {
		return GMessage.getMultiPag() == 0;
	}

	public static boolean isD() {
		return GMessage.getMultiPag() == 3;
	}

	/**
	 * True for multiPag 0 or 4; createPopWindows skips its blur-based small-image styling in
	 * exactly these cases.
	 */
	public static boolean isAE() {
		return GMessage.getMultiPag() == 0 || GMessage.getMultiPag() == 4;

	}

	public static boolean isC() {
		return GMessage.getMultiPag() == 2;
	}

	/**
	 * The translucent mask in layout 3 is added only when this holds; that branch attaches the
	 * mask's buy listener either way.
	 */
	public static boolean isAddMask() {
		return isD() && GMessage.getSuperBuy() == 0;

	}

	public static Receive box() {
		return ChoiceGift();
	}

	/**
	 * While alien 4 is locked, offers pay id 7, whose success unlocks alien 4; once it is
	 * unlocked, offers pay id 1 instead.
	 */
	public static Receive reviveClose() {
		AlienData alienData = GameData.getAlienData(4);
		if (alienData.isUnlock() == false) {
			return ZhaoHuanX(null);
		}
		return XianShiDaBaoXiang();

	}

	/**
	 * 过关礼包 UI
	 * 
	 * @return
	 */
	public static Receive passRank() {
		// While alien 3 is locked, offers pay id 6, whose success unlocks alien 3; afterwards it
		// falls through to the ChoiceGift selection.
		AlienData aliendata = GameData.getAlienData(3);
		if (aliendata.isUnlock() == false) {
			return ZhaoHuanDiJa(null);
		}
		return ChoiceGift();
	}

	private static void closeTip() {
	}

	/**
	 * Thin wrapper so every panel resolves its images through Tools.getImage by resource index.
	 */
	private static TextureRegion region(int index) {
		return Tools.getImage(index);
	}

	/**
	 * 
	 * @param resId
	 *            背景图片
	 * @param buyPayId
	 * @param success
	 *            购买成功回调
	 * @return
	 */
	public static Receive createPopWindows(int resId, final int buyPayId,
			final Runnable success) {
		// Defaults both the big-image offset and count to 0, so the count-0 coordinate set is
		// used.
		return createPopWindows(resId, buyPayId, success, 0, 0);
	}

	public static Receive createPopWindows(int resId, final int buyPayId,
			final Runnable success, int bigOffseY) {
		return createPopWindows(resId, buyPayId, success, bigOffseY, 0);
	}

	public static Receive createPopWindowsGif(int resId, final int buyPayId,
			final Runnable success) {
		// Same as the four-argument form with a 66-unit big-image offset, which most named gift
		// helpers below also pass.
		return createPopWindows(resId, buyPayId, success, 66, 0);
	}

	
	
	public static Receive createPopWindows(int resId, final int buyPayId,
			final Runnable success, int bigOffseY, int count) {

		// The panel is sized to its background so it responds over that area. Every later position
		// comes from the spot helpers, where count 0 picks the first coordinate set and any other
		// count the second.
		final Receive receive = Receive.receive();
		FreeActor background = FreeActor.createTextureActor(region(resId));
		receive.addActor(background);
		float width = background.getWidth();
		float height = background.getHeight();
		// 设置可响应的世界大小
		receive.setSize(width, height);
		// 发送购买请求
		final Runnable successRunnable = new Runnable() {

			// Final purchase step: closes the panel, then applies the purchase through
			// success(buyPayId) before the caller's Runnable, so the callback already sees
			// unlocked aliens and granted goods. The success effect goes on the max layer.
			@Override
			public void run() {
				// 移除主体
				receive.sure();
				// 获得购买物品
				success(buyPayId);
				if (success != null) {
					success.run();
				}
				GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.max));

			}
		};

		// 通知接口
		final NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {
			// Here sendSuccess means the player chose to buy. It makes the panel visible again and
			// only then issues the real payment request; successRunnable runs on that request's
			// own success.
			@Override
			public void sendSuccess() {
				receive.setVisible(true);
				GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
					@Override
					public void sendSuccess() {
						// Under multiPag 3, a pending isLuck of 1 moves to 2 once payment
						// succeeds.
						if (isD() && GameSuccess.isLuck == 1) {
							GameSuccess.isLuck = 2;
						}
						// 执行回调
						successRunnable.run();
					}

					@Override
					public void sendCancel() {

						// On payment cancel, a pending isLuck of 1 is reported through
						// GMessage.sendCancel before the panel is closed with sure().
						if (GameSuccess.isLuck == 1) {
							GMessage.sendCancel();
						}

						receive.sure();
						// When isTowMBSDK holds (multiPag 1 and simId 0), a cancelled payment is
						// sent again with the same pay id. The cancel of that second request just
						// closes the panel, so it is offered at most twice.
						if (isTowMBSDK()) {
							GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
								@Override
								public void sendSuccess() {
									successRunnable.run();
								}

								@Override
								public void sendCancel() {
									receive.sure();
								}
							});
						} else {
							System.err.println("receive.sure()");
							receive.sure();
						}
					}
				});
			}

			// Cancelling from the panel's own close or cancel controls uses receive.close() rather
			// than sure(). closeTip is an empty hook.
			@Override
			public void sendCancel() {
				if (GameSuccess.isLuck == 1) {
					GMessage.sendCancel();
				}
				receive.close();
				closeTip();
			}
		};
		ClickListener buyClickListener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// One listener instance is attached to every buy control, so they share a single
				// tap count. Requiring a count of at most 1 ignores rapid repeat taps that would
				// otherwise start a second payment request.
				if (getTapCount() <= 1) {
					noticeInterface.sendSuccess();
				}
			}
		};

		// 取消购买
		ClickListener closeClieckListener = new ClickListener() {
			// The first close outside multiPag 0, while the saved flag is 0, hides the panel, sets
			// the flag to 1 so this happens only once, and opens cruelRefusedTo. When that dialog
			// ends, the parent notice receives sendCancel. Later closes take the normal cancel
			// path.
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// 残忍拒绝特殊处理
				if (!isA()
						&& GluckPreferences.getIsFirstCancleGif() == 0) {
					receive.setVisible(false);
					GluckPreferences.saveIsFirstCancleGif(1);
					System.err.println("残忍拒绝");
					cruelRefusedTo(new Runnable() {

						@Override
						public void run() {
							if (receive.getParentNotice() != null) {
								receive.getParentNotice().sendCancel();
							}
						}
					}, buyPayId, success);
				} else {
					if (GameSuccess.isLuck == 1) {
						GMessage.sendCancel();
					}
					noticeInterface.sendCancel();
				}
			}
		};
		// 购买按钮
		final TouchButton immediatelyBuyButton = GameAssist
				.getBuyButton();
		// Three buy-type buttons are prepared, but the layout switch below adds only the ones its
		// case needs; the rest stay detached.
		immediatelyBuyButton.addListener(buyClickListener);
		final TouchButton buyButton = GameAssist.getBuyButton();
		buyButton.addListener(buyClickListener);
		TouchButton buyReceive = GameAssist
				.getReceiveButton();
		buyReceive.addListener(buyClickListener);
		// 大的图像
		final FreeActor bigImage = FreeActor.createTextureActor(region(getBigImage(buyPayId)));
		// 小的图像
		final FreeActor smallImage = FreeActor.createTextureActor(region(getMoneySmallImage(buyPayId)));

		// 半透明
		smallImage.getColor().a = 0.5f;
		// 关闭按钮
		final TextureButton close = GameAssist.getCloseButton();
		close.addListener(closeClieckListener);
		// 基础组
		final FreeGroup buyPanle = FreeGroup.group();
		// A full-screen panel carrying the buy listener, used only in layout 1, where a tap
		// anywhere on it counts as a buy.
		buyPanle.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		buyPanle.addListener(buyClickListener);
		// 确定按键
		TextureButton sure = GameAssist.getSureButton();
		sure.addListener(buyClickListener);
		// 取消按键
		TouchButton cancel = GameAssist.getCancel();
		cancel.addListener(closeClieckListener);
		Spot spot = new Spot(0, 0, 0);
		// Layout depends on multiPag. Case 0 shows the big image with buy and cancel buttons. Case
		// 1 shows the tap panel plus close, sure and receive buttons. Case 3 shows an optional
		// mask and a delayed close. Cases 4 and 5 share one branch, and any other value gets
		// close, small image and an immediate-buy button.
		switch (GMessage.getMultiPag()) {
		// 计费点样式一
		case 0:
			spot = getPrice(count);
			// The big image is raised by bigOffseY on top of the price spot; the gift helpers pass
			// 66.
			bigImage.setPosition(spot.x, spot.y + bigOffseY);
			receive.addActor(bigImage);
			spot = getLeftBottom(count);
			buyButton.setPosition(spot.x, spot.y);
			receive.addActor(buyButton);

			spot = getRightBottom(count);
			cancel.setPosition(spot.x, spot.y);
			receive.addActor(cancel);
			break;
		// 计费点样式二
		case 1:
			spot = getPostion(count);
			// The panel is offset by the negation of getPostion, and the receive itself is placed
			// at getPostion at the end, so the two cancel and the panel starts at the screen
			// origin.
			buyPanle.setPosition(-spot.x, -spot.y);
			receive.addActor(buyPanle);
			// 取消按键加入
			spot = getLeftTop(count);
			close.setRegion(region(527));
			close.setPosition(spot.x, spot.y);
			receive.addActor(close);
			receive.addActor(smallImage);

			spot = getRightTop(count);
			sure.setPosition(spot.x, spot.y);
			receive.addActor(sure);
			spot = getRightBottom(count);
			buyReceive.setPosition(spot.x, spot.y);
			receive.addActor(buyReceive);

			break;
		case 3:
			// A very light mask, width 800 and screen height, shifted by (-100, -40) to reach past
			// the panel's own area. When added, any tap on it counts as a buy.
			GShapeSprite shape = createMask(0.05f);
			if (isAddMask()) {
				receive.addActor(shape);
			}
			shape.addListener(buyClickListener);
			shape.setWidth(800);
			shape.setHeight(GameConstant.SCREEN_HEIGHT);
			shape.moveBy(-100, -40);
			// 取消按键加入，两秒后显示

			spot = getLeftTop(count);
			close.setRegion(region(527));
			close.setPosition(spot.x, spot.y);
			close.setVisible(false);
			receive.addActor(close);
			// Close starts hidden and appears only after a 2-second delay, so in this layout the
			// player cannot dismiss the panel at once.
			close.addAction(Actions.delay(2f, Actions.show()));

			spot = getRightTop(count);
			sure.setPosition(spot.x, spot.y);

			receive.addActor(smallImage);
			spot = getRightBottom(count);
			// When getBuy is 1, the receive button is swapped for a fresh buy button. The new
			// instance needs its own listener, because the one attached earlier stays on the
			// discarded button.
			if (GMessage.getBuy() == 1) {
				buyReceive = GameAssist.getBuyButton();
				buyReceive.addListener(buyClickListener);
			}
			receive.addActor(sure);
			buyReceive.setPosition(spot.x, spot.y);
			receive.addActor(buyReceive);
			break;
		// Case 4 falls through into case 5. Both place close near the right-top spot and add the
		// immediate-buy button; case 4 adds the big image and case 5 the small image.
		case 4:
			
		case 5:	
			spot = getPrice(count);
				if(GMessage.getMultiPag()==4){
				bigImage.setPosition(spot.x, spot.y + bigOffseY);
				receive.addActor(bigImage);
				}else{
				receive.addActor(smallImage);	
				}
				
				spot = getRightTop(count);
				close.setPosition(spot.x-18, spot.y-17);
				receive.addActor(close);
				
				spot = getRightBottom(count);
				immediatelyBuyButton.setPosition(spot.x, spot.y);
				receive.addActor(immediatelyBuyButton);
				break;
		// Default layout: close is nudged by (-14, -12) from the right-top spot, and the small
		// image keeps its default position unless the blur styling below moves it.
		default:
			// 取消按键加入

			spot = getRightTop(count);
			close.setPosition(spot.x - 14, spot.y - 12);
			receive.addActor(close);
			receive.addActor(smallImage);
			spot = getRightBottom(count);
			immediatelyBuyButton.setPosition(spot.x, spot.y);
			receive.addActor(immediatelyBuyButton);
			break;
		}
		// Outside multiPag 0 and 4, getBlur picks the small-image styling. 0 makes it white at
		// alpha 0.2, 1 tints it yellow, and 2 hides it and shows a price label instead. In cases 0
		// and 1, the image is centred horizontally at half the panel width, at the y of
		// getSmallPostion.
		if (!isAE()) {
			switch (GMessage.getBlur()) {
			case 0:
				// Resetting to white and then setting alpha 0.2 replaces the 0.5 alpha set when
				// the image was created.
				smallImage.setColor(Color.WHITE);
				smallImage
						.setColor(smallImage.getColor().r,
								smallImage.getColor().g,
								smallImage.getColor().b, 0.2f);
				smallImage.setPosition(receive.getWidth() / 2,
						getSmallPostion(count).y, Align.center);
				break;
			case 1:
				smallImage.setColor(Color.YELLOW);
				smallImage.setPosition(receive.getWidth() / 2,
						getSmallPostion(count).y, Align.center);
				break;
			case 2:
				smallImage.setVisible(false);
				BitmapFont bitmapFont = GameAssist
						.getBitmapFont1();
				GTextActor textActor = new GTextActor(
						bitmapFont);
				textActor.setColor(Color.WHITE);
				textActor.setAlignment(Align.center);
				String temp = "";
				// The label text comes from the price table, so buyPayId must be within its 20
				// entries. Pay id 3 under the CMCC SDK check shows "0.01" instead.
				temp += price[buyPayId];
				if (buyPayId == 3 && isCMCCSDK()) {
					temp = "0.01";
				}
				textActor.setText("仅需" + temp + "元");
				textActor.setScale(0.6f);
				textActor.setSize(100, 18);
				textActor.setColor(textActor.getColor().r,
						textActor.getColor().g, textActor.getColor().b, 0.2f);
				// The 100-wide label is centred on the panel, then shifted right by 230 units, at
				// y 90.
				textActor.setPosition(
						(receive.getWidth() / 2 - 100 / 2) + 180f + 50f, 90);
				receive.addActor(textActor);
				break;
			}
		}
		// 设置位置
		spot = getPostion(count);
		// The panel is placed by the same count-dependent spot that layout 1 negates for its tap
		// panel.
		receive.setPosition(spot.x, spot.y);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * Each spot helper returns one of two fixed spots, count 0 or any other value. A new Spot is
	 * built on every call, so callers never share an instance.
	 */
	private static Spot getSmallPostion(int count) {
		if (count == 0) {
			return new Spot(0, 0, 420);
		} else {
			return new Spot(0, 0, 400);
		}
	}

	private static Spot getLeftTop(int count) {
		if (count == 0) {
			return new Spot(0, 94, 22);
		} else {
			return new Spot(0, 25, 90);
		}
	}

	private static Spot getRightTop(int count) {
		if (count == 0) {
			return new Spot(0, 535, 39);
		} else {
			return new Spot(0, 430, 90);
		}
	}

	private static Spot getLeftBottom(int count) {
		if (count == 0) {
			return new Spot(0, 130, 350);
		} else {
			return new Spot(0, 10, 320);
		}
	}

	private static Spot getRightBottom(int count) {
		if (count == 0) {
			return new Spot(0, 415, 350);
		} else {
			return new Spot(0, 300, 320);
		}
	}

	private static Spot getPrice(int count) {
		if (count == 0) {
			return new Spot(0, 415, -39);
		} else {
			return new Spot(0, 250, 250);
		}
	}

	private static Spot getPostion(int count) {
		if (count == 0) {
			return new Spot(0, 100, 40);
		} else {
			return new Spot(0, 180, 60);
		}
	}

	/**
	 * Type 0 grants a larger Goods bundle and marks the Mi1 gift as taken. Types 1 to 6 grant the
	 * same smaller bundle, and any other type grants nothing. Data and wealth are written in every
	 * case.
	 */
	public static void miActivityGift(int miActivityGiftType) {
		switch (miActivityGiftType) {
		case 0:
			PayItem.executeGoods(new Goods(3000, 50, 100, 1));
			GameData.setMi1Giftget(1);
			break;
		case 1:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 2:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 3:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 4:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 5:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 6:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		}
		GameData.writeData();
		GameData.writeWealth();

	}

	/**
	 * Price strings indexed by pay id, so ids 0 to 19 are valid. They feed only the price label in
	 * blur style 2.
	 */
	static String[] price = { "29", "20", "10", "0.1", "8", "10", "20", "29",
			"20", "29", "20", "6", "20", "6", "10", "14", "21", "28", "8",
			"15" };

	/**
	 * Applies id-specific effects first: 3 calls Teaching.buyXS_Gif, 5 unlocks alien 2, 6 unlocks
	 * alien 3 and ends the try-out if Teaching.getTryOut() is below 4, and 7 unlocks alien 4.
	 * Every id then gets its goods from PayItem.executeGoods.
	 */
	public static void success(int buyPayId) {
		switch (buyPayId) {
		case 3:
			Teaching.buyXS_Gif();
			break;

		case 5:
			GameData.unlockAlien(2);
			break;
		case 6:
			if (Teaching.getTryOut() < 4) {
				Teaching.TryEnd();
			}
			GameData.unlockAlien(3);
			break;
		case 7:
			GameData.unlockAlien(4);
			break;
		}
		// firstBuy moves from 1 to 2 once and is saved. RoleUIChoiceGift sets it to 1 each time it
		// builds a panel.
		if (GameData.firstBuy == 1) {
			GameData.firstBuy = 2;
			GameData.writeData();
		}
		PayItem.executeGoods(buyPayId);
	}

	/**
	 * 
	 * @param buyPayId
	 * @return 大图资源编号
	 */
	private static int getBigImage(int buyPayId) {
		// Ids without a case, such as 11, 13, 18 and 19, keep the default image 497. Id 3 depends
		// on getSmall.
		int index = 497;
		switch (buyPayId) {
		case 0:
			index = 518;
			break;
		case 1:
			index = 513;
			break;
		case 2:
			index = 508;
			break;
		case 3:
			if (GMessage.getSmall() == 0) {
				index = 511;
			} else {
				index = 497;
			}
			break;
		case 4:
			index = 520;
			break;
		case 5:
			index = 508;
			break;
		case 6:
			index = 513;
			break;
		case 7:
			index = 518;
			break;
		case 8:
			index = 513;
			break;
		case 9:
			index = 518;
			break;

		case 10:
			index = 513;
			break;
		case 12:
			index = 513;
			break;
		case 14:
			index = 508;
			break;
		case 15:
			index = 510;
			break;
		case 16:
			index = 515;
			break;
		case 17:
			index = 517;
			break;
		}
		return index;
	}

	/**
	 * Simply the negation of isA, true for every multiPag other than 0.
	 */
	public static boolean isActivity() {
		return !isA();
	}

	private static int getMoneySmallImage(int buyPayId) {

		// Most ids switch to an alternate image when isC holds, multiPag is 5, or multiPag is 3
		// with getBuy at 1. Id 3 also depends on getSmall and does not check multiPag 5. Ids 15 to
		// 17 do not check isC. Unlisted ids keep 497.
		int index = 497;
		switch (buyPayId) {
		case 0:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 524;
			} else {
				index = 504;
			}
			break;
		case 1:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 523;
			} else {
				index = 503;
			}
			break;
		case 2:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 519;
			} else {
				index = 502;
			}
			break;
		case 3:
			if (GMessage.getSmall() == 0) {
				if (isC() || (isD() && GMessage.getBuy() == 1)) {
					index = 525;
				} else {
					index = 505;
				}
			} else {
				if (isC() || (isD() && GMessage.getBuy() == 1)) {
					index = 526;
				} else {
					index = 506;
				}
			}
			break;
		case 4:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 512;
			} else {
				index = 499;
			}
			break;
		case 5:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 519;
			} else {
				index = 502;
			}
			break;
		case 6:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 523;
			} else {
				index = 503;
			}
			break;
		case 7:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 524;
			} else {
				index = 504;
			}
			break;
		case 8:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 523;
			} else {
				index = 503;
			}
			break;
		case 9:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 524;
			} else {
				index = 504;
			}
			break;

		case 10:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 523;
			} else {
				index = 503;
			}
			break;
		case 12:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 523;
			} else {
				index = 503;
			}
			break;
		case 14:
			if (isC() || GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 519;
			} else {
				index = 502;
			}
			break;
		case 15:
			if (GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 509;
			} else {
				index = 496;
			}
			break;
		case 16:
			if (GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 514;
			} else {
				index = 500;
			}
			break;
		case 17:
			if (GMessage.getMultiPag() == 5
					|| (isD() && GMessage.getBuy() == 1)) {
				index = 516;
			} else {
				index = 501;
			}
			break;
		}

		return index;
	}

	public static int getGiftID() {
		return GMessage.getGiftID();
	}

	/**
	 * Once set by ChoiceGift or ChoiceGift2, nothing in this class clears it, so addGiftShwoTime
	 * then stays in rotation mode.
	 */
	private static boolean isUseChanggeGiftID = false;
 
	/**
	 * Set on each ChoiceGift or ChoiceGift2 call and cleared by addGiftShwoTime, so only one
	 * counter step happens per offered gift.
	 */
	private static boolean isRMorJYorZZ = false;

	/**
	 * Does nothing unless a gift choice happened since the last call. In rotation mode it steps
	 * changeGiftID down through 2, 1, 0 and then back to 2; otherwise it increments giftShowTime.
	 */
	public static void addGiftShwoTime() {
		if (isRMorJYorZZ) {
			// 三选一

			if (isUseChanggeGiftID) {
				// 轮询
				changeGiftID--;
				if (changeGiftID < 0) {
					changeGiftID = 2;
				}
			} else {
				// 下次发送指定礼包
				giftShowTime++;
			}
			isRMorJYorZZ = false;
		}
	}

	/**
	 * Subtracted from getGiftID() in ChoiceGift; once the difference drops below 0, rotation mode
	 * starts.
	 */
	private static int giftShowTime = 0;
	private static int changeGiftID = 2;
	public static int changeGiftID1 =2;

	// 轮流弹出礼包
	public static Receive RoleUIChoiceGift() {
		// Worked example: index 6 becomes 7, which equals the maximum, so it wraps to 0 and case 0
		// builds the pay-id-0 panel.
		roleUIchoieid ++;
		if (roleUIchoieid >=roleUIchoiceMax) {
			roleUIchoieid =0;
		}
		GameData.firstBuy =1;
		Receive receive=null;
		switch (roleUIchoieid) {
		case 0:
			receive = createPopWindows(529, 0, null, 66);// 战力冲刺大礼包
			break;
		case 1:
			receive = createPopWindows(558, 1, null, 66);// 限时大宝箱
			break;
		case 2:
			receive = createPopWindows(565, 6, null, 66);
			break;
		case 3:
			receive = createPopWindows(564, 7, null, 66);
			break;
		case 4:
			receive = createPopWindows(562, 8, null, 66);// 水晶宝箱
			break;
		case 5:
			receive = createPopWindows(568, 16, null, 66);// 精英礼包
			break;
		case 6:
			receive = createPopWindows(570, 17, null, 66);// 战神礼包
			break;
		default:
			receive = ChoiceGift();
			break;
		}
		return receive;
	} 

	public static Receive ChoiceGift() {  
		Receive receive = null;
		// Only under the CMCC SDK check. With getGiftID() 1 and giftShowTime 2, the difference is
		// -1, which switches on rotation mode. The panel itself is chosen by getGiftID(): 0, 1 and
		// 2 map to pay ids 15, 16 and 17, and other values map to pay id 16 without the 66 offset.
		if (isCMCCSDK()) {
			 {
				isRMorJYorZZ = true;
				// 三选一 
				int giftID = getGiftID() - giftShowTime;
				if (giftID < 0) {
					isUseChanggeGiftID = true;
				}
				if (isUseChanggeGiftID) {  
					giftID = changeGiftID;
				}
				 
					switch (getGiftID()) {
					 
					case 0:
						receive = createPopWindows(569, 15, null, 66);// 入门礼包
						break;
					case 1:
						receive = createPopWindows(568, 16, null, 66);// 精英礼包
						break;
					case 2:
						receive = createPopWindows(570, 17, null, 66);// 战神礼包
						break;
					default:
						receive = createPopWindows(568, 16, null);
						break;
					}
			 }
		} else {
			// Any other SIM gets the pay-id-0 panel.
			receive = ZhanliChongCiLiBao();
		}
		return receive;
	}

	/**
	 * Performs the same flag updates as ChoiceGift without building a panel, and returns
	 * getGiftID().
	 */
	public static int ChoiceGift2() {
		 
		isRMorJYorZZ = true;
		// 三选一

		int giftID = getGiftID() - giftShowTime;
		if (giftID < 0) {
			isUseChanggeGiftID = true;
		}
		if (isUseChanggeGiftID) {
			giftID = changeGiftID;
		}
		return getGiftID();
	}

	/**
	 * Maps 0, 1 and 2 to pay ids 15, 16 and 17. Any other value sends nothing, and neither
	 * callback runs.
	 */
	public static void sendLoad(int temp, Runnable success, Runnable fail) {
		switch (temp) {
		case 0:
			send(15, success, fail);
			break;
		case 1:
			send(16, success, fail);
			break;
		case 2:
			send(17, success, fail);
			break;

		default:
			break;
		}
	}

	public static void sendLoad29(Runnable success, Runnable fail) {
		send(0, success, fail);
	}

	/**
	 * Payment without a panel. On success it applies success(buyPayId), then the callback, then
	 * the effect on the top layer. On cancel only fail runs, and it may be null.
	 */
	public static void send(final int buyPayId, final Runnable success,
			final Runnable fail) {
		System.err.println("buyPayId==" + buyPayId);
		GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendSuccess() {
				success(buyPayId);
				if (success != null) {
					success.run();
				}
				GameAssist.addBuySuccess(GameStage
						.getLayer(GameLayer.top));
			}

			@Override
			public void sendCancel() {
				if (fail != null) {
					fail.run();
				}

			}
		});
	}

	/**
	 * 
	 * @return 入门礼包
	 * 
	 */
	public static Receive RuMenLiBao(Runnable success) {
		return createPopWindows(569, 15, success, 66);
	}

	/**
	 * 
	 * @return 精英礼包
	 * 
	 */
	public static Receive JingYingLiBao(Runnable success) {
		return createPopWindows(568, 16, success, 66);
	}

	/**
	 * 
	 * @return 战神礼包
	 * 
	 */
	public static Receive ZhanShenLiBao(Runnable success) {
		return createPopWindows(570, 17, success, 66);
	}

	/**
	 * 
	 * @return 召唤帝将
	 * 
	 */
	public static Receive ZhaoHuanDiJa(Runnable succes) {
		// Pay id 6; its success also unlocks alien 3.
		return createPopWindows(565, 6, succes, 66);
	}

	/**
	 * 
	 * @return 召唤孟笔有私
	 * 
	 */
	public static Receive ZhaoHuanMengBiYouSi(Runnable succes) {
		// Pay id 5; its success also unlocks alien 2.
		return createPopWindows(566, 5, succes, 66);
	}

	/**
	 * 
	 * @return 召唤X
	 * 
	 */
	public static Receive ZhaoHuanX(Runnable succes) {
		// Pay id 7; its success also unlocks alien 4.
		return createPopWindows(564, 7, succes, 66);
	}

	/**
	 * 
	 * @return 超人大礼包
	 * 
	 */
	public static Receive ChaoRenDaLiBao() {
		return createPopWindows(528, 2, null, 66);
	}

	/**
	 * 
	 * @return 战力冲刺（礼包）
	 * 
	 */
	public static Receive ZhanliChongCiLiBao() {
		return createPopWindows(529, 0, null, 66);
	}

	/**
	 * 
	 * @return 限时大宝箱
	 * 
	 */
	public static Receive XianShiDaBaoXiang() {
		return createPopWindows(558, 1, null, 66);
	}

	/**
	 * 
	 * @return 米礼包
	 * 
	 */
	public static Receive XianMiGift() {
		// Delegates to miHappyGift, which grants a free reward and sends no payment.
		return miHappyGift();
	}

	/**
	 * 
	 * @return 金币大宝箱
	 * 
	 */
	public static Receive JinBiDaBaoXiang() {
		return createPopWindowsGif(538, 9, null);
	}

	/**
	 * 
	 * @return 新手宝箱
	 * 
	 */
	public static Receive XinShouBaoXiang(Runnable succes) {
		// Pay id 3, whose success also calls Teaching.buyXS_Gif.
		return createPopWindowsGif(560, 3, succes);
	}

	/**
	 * 
	 * @return 水晶宝箱
	 * 
	 */
	public static Receive ShuijingBaoXiang() {
		return createPopWindowsGif(562, 8, null);
	}

	/**
	 * 
	 * @return 钻石宝箱
	 * 
	 */
	public static Receive ZuanSiDaBaoXiang() {
		return createPopWindowsGif(567, 12, null);
	}

	/**
	 * 
	 * 体验领取，解锁 1 号外星人
	 * 
	 * @return
	 */
	public static Receive TiYanDiJa(Runnable succes) {
		// Free panel with no payment step. A single tap closes it, unlocks alien 1 and then runs
		// the callback.
		final Receive receive = Receive.receive();
		final Runnable success = succes;
		FreeActor background = FreeActor.createTextureActor(region(557));
		receive.addActor(background);
		float width = background.getWidth();
		float height = background.getHeight();
		receive.setSize(width, height);

		TouchButton touchButton = GameAssist.getReceiveButton();
		touchButton.setPosition(415, 350);
		receive.addActor(touchButton);
		touchButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					receive.sure();
					GameData.unlockAlien(1);
					if (success != null) {
						success.run();
					}
					Gdx.app.error("GDX", "ReceiveGroup"
							+ ".TiYanDiJa(...).new ClickListener() {...}"
							+ ".clicked()");
				}
			}
		});
		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * 过关宝箱
	 * 
	 * @param type
	 *            0 金币，2 召唤令牌，3 新手宝箱
	 * @param num
	 *            数量
	 * @return
	 */
	public static Receive passRank(final int type, final int num) {
		// Type 2 and type 3 get their own icons, and every other type uses 537. On tap, type 0
		// adds gold, 2 adds consumeX through LockUI, and 3 adds to the exp book fetched with index
		// 3. Other types, such as 1, show the default icon, grant nothing and still write wealth.
		final Receive receive = Receive.receive();
		FreeActor background = FreeActor.createTextureActor(region(536));
		receive.addActor(background);
		float width = background.getWidth();
		float height = background.getHeight();
		// 设置可响应的世界大小
		receive.setSize(width, height);
		int imageIndex = 537;
		switch (type) {
		case 2:
			imageIndex = 556;
			break;
		case 3:
			imageIndex = 546;
			break;
		}

		FreeActor actor = FreeActor.createTextureActor(region(imageIndex));
		actor.setName("typeActor");
		actor.setPosition(315, 100);
		receive.addActor(actor);
		// The count is drawn as "x" followed by num, for example "x5" for num 5.
		GNumSprite numSprite = GNumSprite.getNumSprite(region(553), "x"
				+ num, "x", -1, (byte) 3);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setPosition(360, 163);
		receive.addActor(numSprite);

		switch (type) {
		case 3:
			// For type 3 the count sits 20 units higher, at y 143 instead of 163.
			numSprite.setPosition(360, 143);
			break;
		}

		TouchButton touchButton = GameAssist.getReceiveButton();
		touchButton.setPosition(415, 350);
		receive.addActor(touchButton);
		touchButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					receive.sure();
					switch (type) {
					case 0:
						WealthGroup.getWealthGroup().addGoldNum(num);
						break;
					case 2:
						LockUI.getLockUI().addConsumeX(num);
						break;
					case 3:
						GameData.getExpBook(type).addNumber(num);
						break;
					}
					GameData.writeWealth();
				}
			}

		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * 
	 * @return 米礼包
	 * 
	 */
	public static Receive miHappyGift() {
		// The background is moved by (50, 50) after being added, while the panel size is taken
		// from its plain width and height. A single tap closes the panel and grants the type-0 Mi
		// gift.
		final Receive receive = Receive.receive();
		FreeActor background = FreeActor.createTextureActor(region(26));
		receive.addActor(background);
		background.moveBy(50, 50);
		float width = background.getWidth();
		float height = background.getHeight();
		// 设置可响应的世界大小
		receive.setSize(width, height);

		TouchButton touchButton = GameAssist.getMi1Button();
		touchButton.setPosition(465, 350);
		receive.addActor(touchButton);
		touchButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					receive.sure();
					miActivityGift(0);
				}
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}
 
	/**
	 * 战场宝箱
	 * 
	 * @return
	 */
	public static Receive battlefieldBox(final int num) {
		// Free gold box: a single tap closes it and passes num to GameLogic.extraGold.
		final Receive receive = Receive.receive();
		FreeActor background = FreeActor.createTextureActor(region(563));
		receive.addActor(background);
		float width = background.getWidth();
		float height = background.getHeight();
		// 设置可响应的世界大小
		receive.setSize(width, height);

		GNumSprite numSprite = GNumSprite.getNumSprite(region(553), "x"
				+ num, "x", -1, (byte) 3);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setPosition(390, 163);
		receive.addActor(numSprite);

		TouchButton touchButton = GameAssist.getReceiveButton();
		touchButton.setPosition(415, 350);
		receive.addActor(touchButton);
		touchButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					receive.sure();
					GameLogic.extraGold(num);
					Gdx.app.error("GDX", "ReceiveGroup"
							+ ".battlefieldBox(...).new ClickListener() {...}"
							+ ".clicked()");

				}
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * 生成遮罩
	 * 
	 * @param a
	 *            透明度
	 * @return
	 */
	public static GShapeSprite createMask(float a) {
		// Screen-sized filled rectangle in black with alpha a; the callers here use 0.05 and 0.8.
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		gs.setColor(new Color(0.0f, 0.0f, 0.0f, a));
		return gs;
	}

	// 残忍拒绝弹出界面
	public static void cruelRefusedTo(final Runnable runnable,
			final int buyPayId, final Runnable success) {
		// Unlike the other builders, this adds its own ReceiveGroup straight to the max layer and
		// returns nothing. runnable runs once when the dialog ends, whether by refusal or when the
		// payment finishes either way; createPopWindows uses it to forward sendCancel to the
		// parent notice.
		final Receive receive = Receive.receive();
		ReceiveGroup bgspot = new ReceiveGroup() {
			@Override
			public void act(float delta) {
				super.act(delta);
				// Each frame, x is pinned back to Tools.setOffX, so the dialog follows that offset
				// whatever moves the group.
				setX(Tools.setOffX);
			}
		};
		bgspot.initUI();
		bgspot.addReceive(receive);
		bgspot.start();
		GameStage.addToLayer(GameLayer.max, bgspot);
		// 加入遮罩

		GShapeSprite shape = createMask(0.8f);
		// A dark 0.8 mask under the dialog image; the mask has no listener of its own.
		receive.addActor(shape);
		shape.setWidth(800);
		shape.setHeight(GameConstant.SCREEN_HEIGHT);
		// 加入残忍拒绝
		FreeActor image = FreeActor.createTextureActor(region(34));
		receive.addActor(image);
		image.setPosition(150, 70);
		// 设置可响应的世界大小
		float width = image.getWidth();
		float height = image.getHeight();
		receive.setSize(width, height);
		// 加入拒绝按钮
		TouchButton refuseButton = new TouchButton(region(36), null);
		refuseButton.setPosition(265, 270);
		refuseButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				if (getTapCount() <= 1) {
					receive.sure();
					runnable.run();
				}
			}
		});
		receive.addActor(refuseButton);
		// 加入购买按钮
		TouchButton buyButton = new TouchButton(region(35), null);
		buyButton.setPosition(465, 270);
		buyButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				if (getTapCount() <= 1) {
					// This dialog closes before the payment request starts, so its result is
					// handled only through the notice below.
					receive.sure();
					GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
						@Override
						public void sendSuccess() {
							success(buyPayId);
							// 执行回调
							if (success != null) {
								success.run();
							}
							runnable.run();
							GameAssist
									.addBuySuccess(GameStage
											.getLayer(GameLayer.top));
						}

						@Override
						public void sendCancel() {
							runnable.run();
						}
					});
				}
			}
		});
		receive.addActor(buyButton);
		receive.setOrigin(Align.center);
		return;
	}

	/**
	 * 活动礼包
	 * 
	 */
	public static Receive activityGift(Runnable success) {
		// Free gift: a tap grants one Goods bundle of 1000 consumeX, 3 expBookA and 2000 gold,
		// writes wealth, then runs the callback if one was given.
		final Receive receive = Receive.receive();
		FreeActor image = FreeActor.createTextureActor(region(561));
		receive.addActor(image);
		float width = image.getWidth();
		float height = image.getHeight();
		// 设置可响应的世界大小
		receive.setSize(width, height);
		TouchButton touchButton = GameAssist.getReceiveButton();
		touchButton.setPosition(415, 350);
		receive.addActor(touchButton);
		final Runnable successCall = success;
		touchButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					receive.sure();
					Goods goods = new Goods();
					goods.consumeX = 1000;
					goods.expBookA = 3;
					goods.gold = 2000;
					PayItem.executeGoods(goods);
					GameData.writeWealth();
					if (successCall != null) {
						successCall.run();
					}
				}
			}
		});
		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);
		return receive;
	}

  
	/**
	 * True only when multiPag is 1 and simId is 0; createPopWindows then retries a cancelled
	 * payment once.
	 */
	public static boolean isTowMBSDK() {
		return isPag(1) && GMessage.simId() == 0;
	}

	/**
	 * Depends only on simId being 0. ChoiceGift and the pay-id-3 price label branch on it.
	 */
	public static boolean isCMCCSDK() {
		 
		return GMessage.simId() == 0;
	}

	private static final int BIG = 0;
	private static final int SMALL = 1;

	/**
	 * Shared equality test on GMessage.getMultiPag().
	 */
	public static boolean isPag(int x) {
		return GMessage.getMultiPag() == x;
	}

}

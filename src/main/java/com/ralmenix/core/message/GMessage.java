/*
 * Routes the game's payment requests and platform queries to a GMessageInterface that the platform
 * registers once, with fixed fallbacks when none is set. send stores the billing id in payId and
 * the pending NoticeInterface, then passes the id to the platform. The platform later calls
 * sendSuccess or sendCancel, which take the pending notice and post its callback to the game
 * thread. Only one payment waits at a time: a second send replaces the first notice, and the first
 * result is then never delivered. Without a platform every payment is cancelled.
 */
package com.ralmenix.core.message;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;

/**
 * 游戏与平台之间的消息：支付请求与结果、渠道配置、退出、提示等。
 * 没有平台接口时（桌面、调试）给 IPay.PayDefault 的默认值，支付一律取消。
 */
public class GMessage {
	/** 客服电话（关于界面所示） */
	private static final String PHONE = "4000000000";

	/**
	 * Null until setGMessageInterface runs; every method below checks it and falls back to a fixed
	 * value or a local action.
	 */
	private static GMessageInterface gmi;
	/** 等待结果的那一次支付 */
	private static NoticeInterface notice;
	/** 当前（或上一次）支付的计费点 */
	public static int payId;

	public static void setGMessageInterface(GMessageInterface gmi) {
		GMessage.gmi = gmi;
	}

	/** 发起支付：记下计费点与通知，交给平台；结果经 sendSuccess/sendCancel 回来 */
	public static void send(int id, NoticeInterface n) {
		payId = id;
		notice = n;
		if (gmi != null) {
			gmi.sendMessage(id);
		} else {
			// No platform: the payment is cancelled at once, but the callback still arrives later,
			// on the game thread.
			sendCancel();
		}
	}

	/**
	 * 支付成功：先清空等待的通知（回调里可能再次 send 或 sendCancel），再在游戏线程里通知。
	 */
	public static void sendSuccess() {
		final NoticeInterface n = notice;
		notice = null;
		if (n != null) {
			// The callback runs from the libGDX runnable queue on the render thread, whichever
			// thread called sendSuccess; sendCancel works the same way.
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					n.sendSuccess();
				}
			});
		}
	}

	/** 支付取消或失败，同 sendSuccess */
	public static void sendCancel() {
		final NoticeInterface n = notice;
		notice = null;
		if (n != null) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					n.sendCancel();
				}
			});
		}
	}

	/** 华为补单：给 payId 的物品（没有通知）并存档 */
	public static void sendSuccesshuawei() {
		// Grants whatever the most recent send asked for, because it reads the shared payId.
		PopUp.success(payId);
		GameData.writeData();
		GameData.writeWealth();
	}

	public static int getMultiPag() {
		return gmi == null ? 0 : gmi.getMultiPag();
	}

	public static String channalName() {
		return gmi == null ? "" : gmi.channaleName();
	}

	public static int canalId() {
		return gmi == null ? -1 : gmi.canalId();
	}

	/** 0 为中国移动；没有平台时 -1 */
	public static int simId() {
		return gmi == null ? -1 : gmi.simId();
	}

	public static int getGiftID() {
		// Without a platform the gift id is 1, unlike the 0 most other fallbacks return.
		return gmi == null ? 1 : gmi.getGiftID();
	}

	public static String getAppName() {
		return gmi == null ? "" : gmi.getAppName();
	}

	public static String getAppVersionName() {
		return gmi == null ? "" : gmi.getAppVersionName();
	}

	public static void moreGame() {
		if (gmi != null) {
			gmi.moreGame();
		}
	}

	public static void toast(String s, int type) {
		if (gmi != null) {
			gmi.showToast(s, type);
		} else {
			// Without a platform the text goes to the log instead of a toast, and type is ignored.
			Gdx.app.log("GMessage", s);
		}
	}

	public static void exit() {
		if (gmi != null) {
			gmi.exit();
		} else {
			// Without a platform this closes the libGDX application directly.
			Gdx.app.exit();
		}
	}

	/** true 时显示游戏自己的退出面板 */
	public static boolean exitGameShow() {
		// Without a platform the game always shows its own exit panel.
		return gmi == null || gmi.exitGameShow();
	}

	/** 拨打客服电话 */
	public static void call() {
		if (gmi != null) {
			gmi.call(PHONE);
		}
	}

	public static boolean isMIUI() {
		return gmi != null && gmi.isMIUI();
	}

	/** 掉单记录，不为 null */
	public static Map<String, String> getSharedPreferences() {
		// Without a platform each call returns a new empty map, so callers can iterate the result
		// without a null check.
		return gmi == null ? new HashMap<String, String>() : gmi.getSharedPreferences();
	}

	public static void delete(String key) {
		if (gmi != null) {
			gmi.delete(key);
		}
	}

	/** 渠道登录（平台唯一的登录入口） */
	public static void loginJinli() {
		if (gmi != null) {
			gmi.loginBaidu();
		}
	}

	/** 1 时开始游戏不弹礼包 */
	public static int getIntoSelectGift() {
		return gmi == null ? 0 : gmi.getIntoSelectGift();
	}

	/** 1 时开始游戏不抽奖 */
	public static int getDial() {
		return gmi == null ? 0 : gmi.getDial();
	}

	/** 抽奖等待时间（毫秒） */
	public static int getDialTime() {
		return gmi == null ? 0 : gmi.getDialTime();
	}

	public static int getBuy() {
		return gmi == null ? 0 : gmi.getBuy();
	}

	public static int getSuperBuy() {
		return gmi == null ? 0 : gmi.getSuperBuy();
	}

	public static int getBlur() {
		return gmi == null ? 0 : gmi.getBlur();
	}

	public static int getSmall() {
		return gmi == null ? 0 : gmi.getSmall();
	}
}

/*
 * Contract the host platform implements and registers through GMessage.setGMessageInterface. It
 * covers payment requests, UI calls such as dialogs, toasts and exit, and per-channel
 * configuration values the game reads at runtime. sendMessage returns no result; the
 * implementation reports it later through GMessage.sendSuccess or sendCancel.
 */
package com.ralmenix.core.message;

import java.util.Map;

/**
 * 平台接口：游戏向所在平台（Android 壳、桌面）发的请求与读的渠道配置
 */
public interface GMessageInterface {

	/** 支付计费点 id */
	public void sendMessage(int id);

	public void showDialog(GDialog d);

	public void showDialog(String s);

	public void exit();

	public void moreGame();

	public void showToast(String s, int type);

	public void gamePause();

	public int error();

	public boolean isMusicEnable();

	public void vibrator(long[] myVibratePattern, int repeat);

	public String getAppVersionName();

	public String getAppName();

	/** 付费样式（渠道配置 ab） */
	public int getMultiPag();

	/** 0 为中国移动 */
	public int simId();

	public String packName();

	/** 拨打号码 s */
	public void call(String s);

	public int canalId();

	public String channaleName();

	public String extend();

	/** true 时游戏显示自己的退出面板 */
	public boolean exitGameShow();

	public int getGiftID();

	public int getBaoyue();

	public boolean isUc();

	public boolean isMIUI();

	public int getBlur();

	public void loginBaidu();

	public int getBuy();

	public int getSuperBuy();

	public int getDial();

	public int getLoadTime();

	public int getDialTime();

	public int getIntoSelectGift();

	/** 掉单记录（键 -> 计费点 id） */
	public Map<String, String> getSharedPreferences();

	public void delete(String key);

	public int getSmall();
}

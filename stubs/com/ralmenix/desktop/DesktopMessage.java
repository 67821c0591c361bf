// Stand-in for the platform interface on the desktop (there is no Android shell or payment SDK there).
// It answers as FeePay does over an unconfigured payment SDK and declines every payment.
package com.ralmenix.desktop;

import com.badlogic.gdx.Gdx;
import com.ralmenix.core.message.GDialog;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.GMessageInterface;

import java.util.HashMap;
import java.util.Map;

public class DesktopMessage implements GMessageInterface {

	@Override
	public void sendMessage(int id) {
		GMessage.sendCancel();
	}

	@Override
	public void showDialog(GDialog d) {
	}

	@Override
	public void showDialog(String s) {
		Gdx.app.log("DesktopMessage", s);
	}

	@Override
	public void exit() {
		Gdx.app.exit();
	}

	@Override
	public void moreGame() {
	}

	@Override
	public void showToast(String s, int type) {
		Gdx.app.log("DesktopMessage", s);
	}

	@Override
	public void gamePause() {
	}

	@Override
	public int error() {
		return 0;
	}

	@Override
	public boolean isMusicEnable() {
		return false;
	}

	@Override
	public void vibrator(long[] myVibratePattern, int repeat) {
	}

	@Override
	public String getAppVersionName() {
		return "1.0";
	}

	@Override
	public String getAppName() {
		return "Game";
	}

	@Override
	public int getMultiPag() {
		return 4;
	}

	@Override
	public int simId() {
		return -1;
	}

	@Override
	public String packName() {
		return "com.sg.kjys4zbj";
	}

	@Override
	public void call(String s) {
		Gdx.app.log("DesktopMessage", "call " + s);
	}

	@Override
	public int canalId() {
		return -1;
	}

	@Override
	public String channaleName() {
		return "desktop";
	}

	@Override
	public String extend() {
		return "Helio";
	}

	@Override
	public boolean exitGameShow() {
		return true;
	}

	@Override
	public int getGiftID() {
		return 1;
	}

	@Override
	public int getBaoyue() {
		return 0;
	}

	@Override
	public boolean isUc() {
		return false;
	}

	@Override
	public boolean isMIUI() {
		return false;
	}

	@Override
	public int getBlur() {
		return 0;
	}

	@Override
	public void loginBaidu() {
	}

	@Override
	public int getBuy() {
		return 0;
	}

	@Override
	public int getSuperBuy() {
		return 0;
	}

	@Override
	public int getDial() {
		return 1;
	}

	@Override
	public int getLoadTime() {
		return 0;
	}

	@Override
	public int getDialTime() {
		return 0;
	}

	@Override
	public int getIntoSelectGift() {
		return 0;
	}

	@Override
	public Map<String, String> getSharedPreferences() {
		return new HashMap<String, String>();
	}

	@Override
	public void delete(String key) {
	}

	@Override
	public int getSmall() {
		return 0;
	}
}

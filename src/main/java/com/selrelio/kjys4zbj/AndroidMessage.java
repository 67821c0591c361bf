/*
 * Turns the game's message-interface calls into Android Message objects posted through
 * JKSX.putMessage, and answers the game's queries from JKSX state. Each request posts a Message
 * whose what field is one of the M_ constants, with any payload in arg1 or obj. Query methods
 * return fields of JKSX.getMe() or forward to JKSX.getPayManage(). No state is kept in this class.
 */
package com.selrelio.kjys4zbj;

import android.os.Message;

import com.ralmenix.core.message.GDialog;
import com.ralmenix.core.message.GMessageInterface;

import java.util.Map;

public class AndroidMessage implements GMessageInterface {
	/**
	 * what codes run from 1 to 9 and must stay distinct, because the message itself is the only
	 * record of which request was made.
	 */
	public static final int M_SEND = 1;
	public static final int M_DIALOG = 2;
	public static final int M_DIALOG_STRING = 3;
	public static final int M_EXIT = 4;
	public static final int M_MORE_GAME = 5;
	public static final int M_TOAST = 6;
	public static final int M_PAUSE_GAME = 7;
	public static final int M_ERROR = 8;
	public static final int M_CALL = 9;

	@Override
	public void sendMessage(int id) {
		// Message.obtain takes an instance from the platform's shared pool, so the message must
		// not be touched after it is handed to putMessage.
		Message m = Message.obtain();
		m.what = M_SEND;
		// The id goes in arg1 and obj is left empty, unlike the dialog and call requests, which
		// put their payload in obj.
		m.arg1 = id;
		JKSX.putMessage(m);

	}

	@Override
	public void showDialog(GDialog d) {
		Message m = Message.obtain();
		m.what = M_DIALOG;
		m.obj = d;
		JKSX.putMessage(m);
	}

	@Override
	public void showDialog(String s) {
		Message m = Message.obtain();
		m.what = M_DIALOG_STRING;
		m.obj = s;
		JKSX.putMessage(m);
	}

	@Override
	public void exit() {
		Message m = Message.obtain();
		m.what = M_EXIT;
		JKSX.putMessage(m);
	}

	@Override
	public void moreGame() {
		Message m = Message.obtain();
		m.what = M_MORE_GAME;
		JKSX.putMessage(m);
	}

	@Override
	public void showToast(String s, int type) {
		Message m = Message.obtain();
		m.what = M_TOAST;
		// Toast is the only request that fills both fields: the display type goes in arg1 and the
		// text in obj.
		m.arg1 = type;
		m.obj = s;
		JKSX.putMessage(m);
	}

	@Override
	public void gamePause() {
		Message m = Message.obtain();
		m.what = M_PAUSE_GAME;
		JKSX.putMessage(m);
	}

	@Override
	public int error() {
		Message m = Message.obtain();
		m.what = M_ERROR;
		JKSX.putMessage(m);
		// Always returns 0, so the result never reflects what happens to the posted message.
		return 0;
	}

	@Override
	public boolean isMusicEnable() {
		// Music is always reported as disabled, and vibrator below ignores its arguments, so
		// neither feature reaches the device through this class.
		return false;
	}

	@Override
	public void vibrator(long[] myVibratePattern, int repeat) {
	}

	@Override
	public String getAppVersionName() {
		return JKSX.getMe().versionName;
	}

	@Override
	public String getAppName() {
		return JKSX.getMe().appName;
	}

	@Override
	public int getMultiPag() {
		return JKSX.getPayManage().getMultiPag();
	}

	@Override
	public int simId() {
		return JKSX.getMe().simId;
	}

	@Override
	public String packName() {
		return JKSX.getMe().packName;
	}

	@Override
	public void call(String s) {
		Message m = Message.obtain();
		m.what = M_CALL;
		m.obj = s;
		JKSX.putMessage(m);
	}

	@Override
	public int canalId() {
		// Forwards the pay manager's getValue; if that is FeePay, the result is the parsed channel
		// config value, or -1 when the value is missing or not a number.
		return JKSX.getPayManage().getValue();
	}

	@Override
	public String channaleName() {
		return JKSX.getPayManage().channalName();
	}

	@Override
	public String extend() {
		// A fixed string that does not depend on the pay manager.
		return "Helio";
	}

	@Override
	public boolean exitGameShow() {
		return JKSX.getPayManage().exitGameShow();
	}

	@Override
	public int getGiftID() {
		return JKSX.getPayManage().getGiftID();
	}

	@Override
	public int getBaoyue() {
		return JKSX.getPayManage().getBaoyue();
	}

	@Override
	public boolean isUc() {

		return JKSX.getPayManage().isUC();
	}

	@Override
	public boolean isMIUI() {

		return JKSX.getPayManage().isMIUI();
	}

	@Override
	public int getBlur() {

		return JKSX.getPayManage().getBlur();
	}

	@Override
	public void loginBaidu() {
		JKSX.getPayManage().loginBaidu();
	}

	@Override
	public int getBuy() {
		return JKSX.getPayManage().getBuy();
	}

	@Override
	public int getSuperBuy() {
		return JKSX.getPayManage().getSuperBuy();
	}

	@Override
	public int getDial() {
		return JKSX.getPayManage().getDial();
	}

	@Override
	public int getLoadTime() {
		return JKSX.getPayManage().getLoadTime();
	}

	@Override
	public int getDialTime() {
		return JKSX.getPayManage().getDialTime();
	}

	@Override
	public int getIntoSelectGift() {
		return JKSX.getPayManage().getIntoSelectGift();
	}

	@Override
	public Map<String, String> getSharedPreferences() {
		return JKSX.getPayManage().getSharedPreferences();
	}

	@Override
	public void delete(String key) {
		JKSX.getPayManage().delete(key);
	}

	@Override
	public int getSmall() {
		return JKSX.getPayManage().getSmall();
	}

}

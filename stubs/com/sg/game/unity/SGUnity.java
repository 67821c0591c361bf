// Stand-in for the payment SDK's entry class (the real SDK cannot be had); only the members FeePay calls.
// Every payment answers unpaid (payCancel); only a test's own call to answerPaidForTest makes it answer paid.
// Channel config (getConfig) comes from the class-path file sgunity.properties when present, else null.
package com.sg.game.unity;

import android.app.Activity;
import android.content.Intent;

import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityPayCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SGUnity {
	private static boolean paid;
	private final UnityInitCallback initCallback;
	private final Properties config = new Properties();

	public SGUnity(Activity activity, UnityInitCallback initCallback) {
		this.initCallback = initCallback;
		try (InputStream in = SGUnity.class.getResourceAsStream("/sgunity.properties")) {
			if (in != null) {
				config.load(in);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** For tests only: make pay answer paid (true) or unpaid (false, the default). */
	public static void answerPaidForTest(boolean answerPaid) {
		paid = answerPaid;
	}

	public void onCreate() {
	}

	public void init() {
		initCallback.success();
	}

	public String getName() {
		return "standin";
	}

	public String getConfig(String key) {
		return config.getProperty(key);
	}

	public void pay(int type, int id, UnityPayCallback cb) {
		if (paid) {
			cb.paySuccess(id);
		} else {
			cb.payCancel(id);
		}
	}

	/** No SDK dialog: the game's own exit panel has already asked. */
	public void exitGame(UnityExitCallback cb) {
		cb.exit();
	}

	public boolean exitGameShow() {
		return true;
	}

	public boolean moreGameShow() {
		return false;
	}

	public void moreGame() {
	}

	public void pause() {
	}

	public void login(Object o) {
	}

	public int getSmall() {
		return 0;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	public void onRestart() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}

/*
 * Lists the pay-manager operations the game calls: purchases, the exit and more-games prompts,
 * channel queries, integer config values, activity lifecycle forwarding, and a lost-order store.
 * PayDefault gives every method a no-op body or a fixed return value, so an implementation
 * overrides only what its channel supports. FeePay extends PayDefault.
 */
package com.selrelio.kjys4zbj;

import android.content.Intent;

import java.util.Map;

public interface IPay {

	/**
	 * FeePay creates its SDK object here and all its other methods use it, so call init first.
	 */
	public void init();

	public void pay(int id);

	public void exitGame();

	public boolean moreGameShow();

	public boolean exitGameShow();

	public void moreGame();

	public String channalName();

	public void pauseGame();

	/**
	 * FeePay does not override this, so there it stays PayDefault's no-op.
	 */
	public void loginGame();

	public void onPause();

	public void onResume();

	/**
	 * Returns -1 when unconfigured in both PayDefault and FeePay; AndroidMessage.canalId forwards
	 * this value.
	 */
	public int getValue();

	public int getMultiPag();

	public void onDestroy();

	public void onActivityResult(int requestCode, int resultCode, Intent intent);

	public void onNewIntent(Intent intent);

	public void onRestart();

	public void onStart();

	public void onStop();

	public int getGiftID();

	public int getBaoyue();

	public boolean isUC();

	public boolean isMIUI();

	public int getBlur();

	public void loginBaidu();

	public int getBuy();

	public int getSuperBuy();

	public int getDial();

	public int getLoadTime();

	public int getDialTime();

	public int getIntoSelectGift();

	public Map<String, String> getSharedPreferences();

	public void delete(String key);

	public int getSmall();

	public static abstract class PayDefault implements IPay {
		@Override
		public void init() {
		}

		@Override
		public void pay(int id) {
		}

		@Override
		public void exitGame() {
		}

		@Override
		public boolean moreGameShow() {
			// Defaults to true, so an implementation that does not override these reports both the
			// more-games and exit prompts as available.
			return true;
		}

		@Override
		public boolean exitGameShow() {
			return true;
		}

		@Override
		public void moreGame() {
		}

		@Override
		public String channalName() {
			// An empty string rather than null, so callers can compare it without checking for
			// null.
			return "";
		}

		@Override
		public void pauseGame() {
		}

		@Override
		public void loginGame() {
		}

		@Override
		public void onPause() {
		}

		@Override
		public void onResume() {
		}

		@Override
		public int getValue() {
			return -1;
		}

		@Override
		public int getMultiPag() {
			return 0;
		}

		@Override
		public void onDestroy() {
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode,
				Intent intent) {

		}

		@Override
		public void onNewIntent(Intent intent) {
		}

		@Override
		public void onRestart() {
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onStop() {
		}

		@Override
		public int getGiftID() {
			// The gift id defaults to 1 while the other numeric settings default to 0, which
			// matches FeePay's fallback for an absent key.
			return 1;
		}

		@Override
		public int getBaoyue() {
			return 0;
		}

		@Override
		public boolean isUC() {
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
			// Defaults to 0, whereas FeePay returns 1 when the dial key is absent.
			return 0;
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
			// Returns null, not an empty map, so callers of an implementation that does not
			// override this must handle null.
			return null;
		}

		@Override
		public void delete(String key) {
		}

		@Override
		public int getSmall() {
			return 0;
		}

	}

}

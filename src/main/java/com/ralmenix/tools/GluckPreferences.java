/*
 * Keeps draw and daily-login records in the "gluck" Preferences file, fetched on every call, with
 * a flush after every write. Days are compared as yyyyMMdd strings in the device's time zone, so a
 * new day is any change of that string. saveloginTime re-arms firstLogin on a new day and
 * saveFirstLogin clears it; getFirstLogin reads both.
 */
package com.ralmenix.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * 抽奖与登录记录（自己的 Preferences 文件，每次 save 后 flush）
 */
public class GluckPreferences {
	private static Preferences prefs() {
		return Gdx.app.getPreferences("gluck");
	}

	private static String today() {
		// Locale.US keeps the date digits ASCII so the stored string compares equal across
		// locales.
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/** 今天第一次登录：存的登录日期不是今天，或今天的标记还在 */
	public static boolean getFirstLogin() {
		Preferences p = prefs();
		// True when the stored date is not today, or when it is but firstLogin has not been
		// cleared yet.
		return !today().equals(p.getString("loginTime")) || p.getBoolean("firstLogin", true);
	}

	/** 记下今天的日期；换了一天则重新算第一次登录 */
	public static void saveloginTime() {
		Preferences p = prefs();
		if (!today().equals(p.getString("loginTime"))) {
			p.putBoolean("firstLogin", true);
		}
		p.putString("loginTime", today()).flush();
	}

	public static void saveFirstLogin(boolean firstLogin) {
		prefs().putBoolean("firstLogin", firstLogin).flush();
	}

	/** 今天的免费抽奖还在 */
	public static boolean getFirstChoujiang() {
		return prefs().getBoolean("firstChoujiang", false);
	}

	public static void saveFirstChoujiang(boolean first) {
		prefs().putBoolean("firstChoujiang", first).flush();
	}

	/** 给今天的免费抽奖 */
	public static void initFirstChoujiang() {
		saveFirstChoujiang(true);
	}

	/** 买来的抽奖次数 */
	public static int getBuyCount() {
		return prefs().getInteger("buyCount", 0);
	}

	/** 次数加上 add（用掉一次传 -1） */
	public static void saveBuyCount(int add) {
		// Read-modify-write with no lower bound: a -1 at a count of 0 stores -1.
		prefs().putInteger("buyCount", getBuyCount() + add).flush();
	}

	/** 第一次关掉付费窗口后为 1 */
	public static int getIsFirstCancleGif() {
		return prefs().getInteger("firstCancleGif", 0);
	}

	public static void saveIsFirstCancleGif(int value) {
		prefs().putInteger("firstCancleGif", value).flush();
	}
}

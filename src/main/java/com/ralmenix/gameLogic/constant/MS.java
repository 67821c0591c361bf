/*
 * Plays interface sounds by fixed sound index through GSound; each index used here also appears in
 * soundUis.
 */
package com.ralmenix.gameLogic.constant;

import com.ralmenix.core.util.GSound;

/**
 * 界面音效（SOUND_NAME 下标）
 */
public class MS {
	/** 主界面预加载：按钮、返回、不足、购买、升级、充能、技能升级 */
	public static int[] soundUis = { 1, 2, 4, 14, 59, 60, 64 };

	public static void playButton() {
		GSound.playSound(1);
	}

	public static void playBack() {
		GSound.playSound(2);
	}

	public static void playBuyButton() {
		GSound.playSound(14);
	}

	public static void playMoneyBuzhu() {
		GSound.playSound(4);
	}
}

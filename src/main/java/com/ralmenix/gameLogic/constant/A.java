/*
 * Maps alien, boss and skill numbers to image indices by fixed offsets and holds two small lookup
 * tables; nothing here checks the ranges.
 */
package com.ralmenix.gameLogic.constant;

/**
 * 资源编号（com.ralmenix.pak.PAK_ASSETS 的图片下标）
 */
public class A {
	private static final String[] ALIEN_SPINES = { "ginga", "sailuo", "mebius", "dijia", "aikesi" };
	/** 每章活动物品 0..3 的掉落权重，最后一项为不掉落 */
	private static final int[][] ACTIVITY = { { 1, 0, 0, 0, 9 }, { 1, 1, 0, 0, 8 }, { 1, 1, 1, 0, 7 },
			{ 1, 1, 1, 1, 6 }, { 2, 1, 1, 1, 5 }, { 2, 2, 1, 1, 4 } };

	/** zhandou095..099（public） */
	public static int getAlienNameResId(int alien) {
		return 471 + alien;
	}

	/** zhandou043..047（playUi） */
	public static int getAlienBodyResId(int alien) {
		return 376 + alien;
	}

	/** zhandou048..056（playUi） */
	public static int getBossNameResId(int boss) {
		return 381 + boss;
	}

	/** zhandou057..065（playUi） */
	public static int getBossBodyResId(int boss) {
		return 390 + boss;
	}

	/** zhandou026..035、078..088（public），每个主角 4 个 */
	public static int getSkillResId(int alien, int index) {
		// Alien 1 with index 2 gives 450 + 4 + 2 = 456.
		return 450 + alien * 4 + index;
	}

	public static String reloAnimationName(int alien) {
		return ALIEN_SPINES[alien];
	}

	public static int[] getActivity(int chapter) {
		// Returns the table's own row, so writing into it changes the weights for all later calls.
		return ACTIVITY[chapter];
	}
}

/*
 * Counts of the four activity items; GameData loads and saves the package-private array directly,
 * and an item outside 0..3 throws.
 */
package com.ralmenix.gameLogic.data;

/**
 * 活动物品 0..3 的收集数量
 */
public class ActivityData {
	final int[] activitys = new int[4];

	public int getActivity(int item) {
		return activitys[item];
	}

	public void addActivity(int item, int n) {
		activitys[item] += n;
	}
}

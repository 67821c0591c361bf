/*
 * Tracks level progress for normal and elite play. Static fields hold the next unplayed rank for
 * each mode and the chapter page on show; an instance holds best stars and chest claims per
 * chapter. Ranks are 1-based and map to a chapter and child index through rankToChapter and
 * rankToChild, which the star setter and the chapter getters use.
 */
package com.ralmenix.gameLogic.data;

/**
 * 关卡进度，普通（simple）与精英分开：关卡 rank 1..42 = 章节 0..5 * 7 + 子关 1..7。
 * selectIndex 是下一个要打的关，43 为全部通关。
 */
public class SelectInfo {
	public static final int CHAPTERS = 6, CHILDS = 7, MAX_INDEX = CHAPTERS * CHILDS + 1;
	/** 选关界面显示的章节页 */
	public static int selectSimpleChapter, selectEliteChapter;
	static int selectSimpleIndex = 1, selectEliteIndex = 1;
	/** [0 普通 / 1 精英][章节][子关] 最好星数 */
	final int[][][] stars = new int[2][CHAPTERS][CHILDS];
	/** [0 普通 / 1 精英][章节][宝箱 0..2]，1 为已领取 */
	final int[][][] rewards = new int[2][CHAPTERS][3];

	public static void setSelectSimpleChapter(int chapter) {
		selectSimpleChapter = chapter;
	}

	public static void setSelectEliteChapter(int chapter) {
		selectEliteChapter = chapter;
	}

	public static int getSelectSimpleIndex() {
		return selectSimpleIndex;
	}

	public static int getSelectEliteIndex() {
		return selectEliteIndex;
	}

	public static int getSelectIndex(boolean simple) {
		return simple ? selectSimpleIndex : selectEliteIndex;
	}

	/** 首次通关后进到下一关 */
	public static void go(boolean simple) {
		if (simple) {
			// Capped at MAX_INDEX, so calls after the last level keep the index at 43 instead of
			// growing.
			selectSimpleIndex = Math.min(selectSimpleIndex + 1, MAX_INDEX);
		} else {
			selectEliteIndex = Math.min(selectEliteIndex + 1, MAX_INDEX);
		}
	}

	public static int rankToChapter(int rank) {
		// Example: rank 15 gives chapter (15 - 1) / 7 = 2, and rankToChild gives (15 - 1) % 7 = 0,
		// the first child.
		return (rank - 1) / CHILDS;
	}

	public static int rankToChild(int rank) {
		return (rank - 1) % CHILDS;
	}

	public static int getSelectChapter(boolean simple) {
		return rankToChapter(getSelectIndex(simple));
	}

	public static int getSelectChapterChild(boolean simple) {
		return rankToChild(getSelectIndex(simple));
	}

	/** 只保留最好的星数 */
	public void setStarNum(int rank, boolean simple, int star) {
		// Example: rank 9 with 2 stars, replayed for 1 star, keeps 2 at chapter 1, child 1.
		int[] chapter = getStar(rankToChapter(rank), simple);
		int child = rankToChild(rank);
		chapter[child] = Math.max(chapter[child], star);
	}

	public int[] getStar(int chapter, boolean simple) {
		// Returns the stored row itself, so writes through the array change the saved stars;
		// setStarNum relies on this.
		return stars[simple ? 0 : 1][chapter];
	}

	public int starNum(int chapter, boolean simple) {
		int num = 0;
		// Sums the seven children of one chapter, so a chapter is worth at most 7 times the best
		// star count.
		for (int star : getStar(chapter, simple)) {
			num += star;
		}
		return num;
	}

	public int getRewardState(int chapter, int chest, boolean simple) {
		return rewards[simple ? 0 : 1][chapter][chest];
	}

	public void setRewardState(int chapter, int chest, boolean simple) {
		// Only ever marks a chest as claimed; nothing in this class sets it back to 0.
		rewards[simple ? 0 : 1][chapter][chest] = 1;
	}
}

/*
 * Checks two chapter-select pieces on a fresh save. SlideRank must page only between the first and
 * the furthest open chapter and tell its select listener each move. SelectChapter and RankReward
 * have initUI run twice, to show that a rebuilt page still serves the icons it builds.
 */
package com.ralmenix.gameLogic.ui.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.gameLogic.scene.MainScreenTest;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SelectInfo;
import org.junit.Test;

public class SlideRankTest {
	/** Pages run from chapter 0 to the furthest open one; each move is told, moves past the ends are not. */
	@Test
	public void chaptersStayWithinBeginAndEnd() {
		GdxTestSupport.init();
		GameData.initGameData();
		// Opens chapters on the false track until at least chapter 2, so there are pages on both
		// sides of the middle.
		while (SelectInfo.getSelectChapter(false) < 2) {
			SelectInfo.go(false);
		}
		// The furthest open chapter, capped at 5: 3 stays 3, 7 becomes 5.
		int end = Math.min(SelectInfo.getSelectChapter(false), 5);
		SlideRank rank = new SlideRank();
		rank.initUI(false);
		final Array<int[]> told = new Array<int[]>();
		// Each told move is kept as {simple as 1 or 0, index, begin, last}.
		rank.addSelectListener((simple, index, begin, last) -> told.add(new int[] { simple ? 1 : 0, index, begin, last }));

		rank.setIndex(0);
		// goRight from index 0 would go before the beginning, so only one move has been told by
		// here.
		rank.goRight();
		assertEquals(1, told.size);
		rank.goLeft();
		assertArrayEquals(new int[] { 0, 1, 0, end }, told.peek());

		// 9 is past the end, so it is clamped to end, told, and stored as selectEliteChapter.
		// goLeft at end is then silent and told stays at 3.
		rank.setIndex(9);
		assertArrayEquals(new int[] { 0, end, 0, end }, told.peek());
		assertEquals(end, SelectInfo.selectEliteChapter);
		rank.goLeft();
		assertEquals(3, told.size);
	}

	/** A chapter page or star bar built again serves its new icons: the level marker stays on the page, chest 0 opens at 9 stars. */
	@Test
	public void rebuiltChapterPagesKeepOnlyTheirNewIcons() {
		GdxTestSupport.init();
		GameData.initGameData();
		int chapter = SelectInfo.getSelectChapter(true);
		SelectChapter page = new SelectChapter();
		page.initUI(true, chapter);
		// The second build replaces the first. update must still find the level marker, a
		// GameParticle, among the page's actors.
		page.initUI(true, chapter);
		page.update();
		assertNotNull(MainScreenTest.find(GameParticle.class, page));

		// Three stars on each of ranks 1 to 3 make the 9 stars at which chest 0 opens.
		for (int rank = 1; rank <= 3; rank++) {
			GameData.getSelectInfo().setStarNum(rank, true, 3);
		}
		RankReward reward = new RankReward();
		reward.initUI();
		reward.initUI();
		reward.update(0, true);
		assertTrue(MainScreenTest.find(RankReward.RewardIcon.class, reward).getChildren().first().isVisible());
	}
}

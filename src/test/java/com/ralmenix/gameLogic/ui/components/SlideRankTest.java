package com.ralmenix.gameLogic.ui.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.SelectInfo;
import org.junit.Test;

public class SlideRankTest {
	/** Pages run from chapter 0 to the furthest open one; each move is told, moves past the ends are not. */
	@Test
	public void chaptersStayWithinBeginAndEnd() {
		GdxTestSupport.init();
		GameData.initGameData();
		while (SelectInfo.getSelectChapter(false) < 2) {
			SelectInfo.go(false);
		}
		int end = Math.min(SelectInfo.getSelectChapter(false), 5);
		SlideRank rank = new SlideRank();
		rank.initUI(false);
		final Array<int[]> told = new Array<int[]>();
		rank.addSelectListener((simple, index, begin, last) -> told.add(new int[] { simple ? 1 : 0, index, begin, last }));

		rank.setIndex(0);
		rank.goRight();
		assertEquals(1, told.size);
		rank.goLeft();
		assertArrayEquals(new int[] { 0, 1, 0, end }, told.peek());

		rank.setIndex(9);
		assertArrayEquals(new int[] { 0, end, 0, end }, told.peek());
		assertEquals(end, SelectInfo.selectEliteChapter);
		rank.goLeft();
		assertEquals(3, told.size);
	}
}

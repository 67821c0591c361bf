/*
 * Holds one SelectChapter page per open chapter for simple or elite mode. initUI sets the mode and
 * a screen-wide size before build adds the pages, so the stride is the screen width. fire stores
 * the selected chapter in SelectInfo and passes it to every SelectListener with the page range.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.utils.Array;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.pak.GameConstant;

/**
 * 章节翻页: one SelectChapter page per chapter, from chapter 0 to the furthest open one (at most 5).
 * Every page change is told to the SelectListeners and remembered in SelectInfo.
 */
public class SlideRank extends SlideGrop<SelectChapter> {
	private static final int LAST_CHAPTER = 5;
	private boolean simple;
	private final Array<SelectListener> selectListeners = new Array<SelectListener>();

	public void initUI(boolean simple) {
		this.simple = simple;
		initUI();
		// The size is set before build so add does not take it from the first chapter.
		setSize(GameConstant.SCREEN_WIDTH, 336);
		build();
	}

	/** (Re)builds the pages from the saved progress. */
	private void build() {
		items.clear();
		content.clear();
		// A saved chapter of 7 gives pages 0 to 5, and a saved chapter of 2 gives three pages.
		int end = Math.min(SelectInfo.getSelectChapter(simple), LAST_CHAPTER);
		for (int i = 0; i <= end; i++) {
			SelectChapter chapter = new SelectChapter();
			chapter.initUI(simple, i);
			add(chapter);
		}
	}

	public void addSelectListener(SelectListener listener) {
		selectListeners.add(listener);
	}

	/** Rebuilds the pages and shows the chapter; the listeners are told even when it is unchanged. */
	public void setIndex(int chapter) {
		// The old index is clamped to the rebuilt page range.
		build();
		setSelectedIndex(chapter, true);
	}

	public int getBeginIndex() {
		return 0;
	}

	public int getEndIndex() {
		return items.size - 1;
	}

	@Override
	protected void fire() {
		// callListener is told first, then SelectInfo and the SelectListeners.
		super.fire();
		int index = getSelectedIndex();
		if (simple) {
			SelectInfo.selectSimpleChapter = index;
		} else {
			SelectInfo.selectEliteChapter = index;
		}
		for (SelectListener listener : selectListeners) {
			listener.change(simple, index, getBeginIndex(), getEndIndex());
		}
	}

	public interface SelectListener {
		void change(boolean simple, int index, int beginIndex, int endIndex);
	}
}

/*
 * Static UI state shared by every screen: a count of open popups, a list of BACK handlers with a
 * pause switch, and number-rolling actions. Screens push handlers with addExit, and runExit calls
 * only the newest one; clearExitArray and clearShowAndHide reset this state.
 */
package com.ralmenix.tools;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.core.exSprite.GNumSprite;

/** Open-popup count, BACK handlers and number-rolling actions. */
public class Util {
	private static int pageCount;
	private static final Array<Runnable> exits = new Array<Runnable>();
	private static boolean exitPaused;

	public static void pageAdd() {
		pageCount++;
	}

	public static void pageRemove() {
		// No floor: an unmatched pageRemove drives the count negative, and isHaveTow stays false
		// until enough adds.
		pageCount--;
	}

	/** True while a popup is open. */
	public static boolean isHaveTow() {
		return pageCount > 0;
	}

	public static void addExit(Runnable exit) {
		exits.add(exit);
	}

	public static void pauseExit() {
		exitPaused = true;
	}

	public static void resumeExit() {
		exitPaused = false;
	}

	/** BACK: runs the newest handler unless paused. */
	public static void runExit() {
		// peek does not remove the handler, so repeated BACK presses run the same one.
		if (!exitPaused && exits.size > 0) exits.peek().run();
	}

	public static void clearExitArray() {
		exits.clear();
	}

	/** Forgets open popups and the paused state of BACK (MainUI shown/hidden). */
	public static void clearShowAndHide() {
		pageCount = 0;
		exitPaused = false;
	}

	/** Rolls the number from one value to another. */
	public static Action changeNumAction(GNumSprite num, int from, int to, float duration) {
		return changeNumAction(num, from, to, duration, null);
	}

	/** Same, showing prefix + value (e.g. "+0" up to "+N"). */
	public static Action changeNumAction(final GNumSprite num, final int from, final int to, float duration, final String prefix) {
		return new TemporalAction(duration) {
			@Override
			protected void update(float percent) {
				// Rounds the interpolated value: from 0 to 10 at percent 0.34, 3.4 shows as 3; at
				// percent 1 the value is exactly to.
				int value = from + Math.round((to - from) * percent);
				if (prefix == null) num.setNum(value);
				else num.setNum(prefix + value);
			}
		};
	}
}

/*
 * Checks Util's exit handlers through a bare GScreen whose gKeyDown handles BACK.
 */
package com.ralmenix.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.ralmenix.core.util.GScreen;
import org.junit.Test;

public class UtilTest {
	/** BACK runs only the newest exit handler and none while paused; clearShowAndHide (a new load) lifts the pause and forgets open popups. */
	@Test
	public void backRunsNewestExitUnlessPaused() {
		// runs[0] counts calls to the first handler and runs[1] to the second.
		final int[] runs = new int[2];
		// Empty lifecycle methods are enough here, since only key handling is used.
		GScreen screen = new GScreen() {
			public void loadAssets() {
			}

			public void init() {
			}

			public void dispose() {
			}
		};
		// The handler list is static, so it is emptied of what other tests added.
		Util.clearExitArray();
		Util.addExit(new Runnable() {
			public void run() {
				runs[0]++;
			}
		});
		Util.addExit(new Runnable() {
			public void run() {
				runs[1]++;
			}
		});
		assertTrue(screen.gKeyDown(Keys.BACK));
		assertArrayEquals(new int[] { 0, 1 }, runs);
		Util.pauseExit();
		Util.pageAdd();
		screen.gKeyDown(Keys.BACK);
		assertArrayEquals(new int[] { 0, 1 }, runs);
		assertTrue(Util.isHaveTow());
		Util.clearShowAndHide();
		assertFalse(Util.isHaveTow());
		screen.gKeyDown(Keys.BACK);
		// The second handler is still registered after running once, so it runs again here and its
		// count reaches 2.
		assertArrayEquals(new int[] { 0, 2 }, runs);
	}
}

/*
 * Checks Teaching's tutorial progress, kept as static state and saved under the teaching
 * preference. Steps, the try-out count and the gift purchase are written by each call and read
 * back by readTeach. The second test resets the private activityShown flag by reflection, then
 * shows that popActivityGif puts a Receive on the stage only once childId is FINISHED. Both tests
 * clear the preference at start and end, so other tests begin with no tutorial save.
 */
package com.ralmenix.gameLogic.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.ralmenix.GMain;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.desktop.DesktopMessage;
import com.ralmenix.gameLogic.scene.MainScreenTest;
import java.lang.reflect.Field;
import org.junit.Test;

public class TeachingTest {
	/** Steps advance through the checked ones, are saved, and read back; past the last one the tutorial is over. */
	@Test
	public void stepsAdvanceAndAreReadBack() {
		GdxTestSupport.init();
		Gdx.app.getPreferences("teaching").clear();
		// The flush writes the cleared state through, so the stored file is empty as well as the
		// in-memory map.
		Gdx.app.getPreferences("teaching").flush();
		// With nothing saved, progress starts at group 1, child 1.
		Teaching.readTeach();
		assertEquals(1, Teaching.getGroudId());
		assertEquals(1, Teaching.getChildId());

		Teaching.nextStep();
		Teaching.nextStep();
		Teaching.nextStep();
		Teaching.nextTryOut();
		Teaching.buyXS_Gif();
		// Reading back after the calls proves they saved their changes, not only set static
		// fields.
		Teaching.readTeach();
		// (1,1) -> (1,2) -> (1,3) -> (1,8): the battle's steps are not stops of their own
		assertEquals(1, Teaching.getGroudId());
		assertEquals(8, Teaching.getChildId());
		assertEquals(1, Teaching.getTryOut());
		assertTrue(Teaching.isGifBuy());

		for (int i = 0; i < 9; i++) {
			Teaching.nextStep();
		}
		// Nine more steps reach group 8, child 25, and one further step moves past 25.
		assertEquals(8, Teaching.getGroudId());
		assertEquals(25, Teaching.getChildId());
		Teaching.nextStep();
		Teaching.TryEnd();
		// After TryEnd and a reload, the saved try-out count reads 4, up from 1.
		Teaching.readTeach();
		assertTrue(Teaching.getChildId() > 25);
		assertEquals(4, Teaching.getTryOut());
		Gdx.app.getPreferences("teaching").clear();
		Gdx.app.getPreferences("teaching").flush();
	}

	/** The activity gift waits until the tutorial is finished, so its overlay never meets the gift. */
	@Test
	public void activityGiftWaitsForTheEndOfTheTutorial() throws Exception {
		GdxTestSupport.init(new GMain(new DesktopMessage()));
		Field shown = Teaching.class.getDeclaredField("activityShown");
		shown.setAccessible(true);
		// The flag is static, so it is reset to keep the result independent of a pop earlier in
		// the same JVM.
		shown.set(null, false);
		Gdx.app.getPreferences("teaching").clear();
		Teaching.readTeach();
		Teaching.popActivityGif();
		assertNull(MainScreenTest.find(Receive.class, GameStage.getRoot()));
		// The value is not flushed, yet readTeach still sees it through the Preferences the test
		// wrote to.
		Gdx.app.getPreferences("teaching").putInteger("childId", Teaching.FINISHED);
		Teaching.readTeach();
		Teaching.popActivityGif();
		assertNotNull(MainScreenTest.find(Receive.class, GameStage.getRoot()));
		Gdx.app.getPreferences("teaching").clear();
		Gdx.app.getPreferences("teaching").flush();
	}
}

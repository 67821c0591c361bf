/*
 * Checks that GluckPreferences reports a first login again once the saved login day is not today,
 * and that its saves reach the gluck file.
 */
package com.ralmenix.tools;

import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.ralmenix.GdxTestSupport;

public class GluckPreferencesTest {

	@Test
	public void firstLoginComesBackOnANewDay() {
		GdxTestSupport.init();
		Preferences prefs = Gdx.app.getPreferences("gluck");
		prefs.clear();
		assertTrue(GluckPreferences.getFirstLogin());

		GluckPreferences.saveloginTime();
		GluckPreferences.saveFirstLogin(false);
		assertFalse(GluckPreferences.getFirstLogin());
		// A separate instance reads the file anew, so matching values show that the saves were
		// written and not only held in memory.
		Preferences saved = new HeadlessPreferences("gluck", ".prefs/");
		assertEquals(prefs.getString("loginTime"), saved.getString("loginTime"));
		assertFalse(saved.getBoolean("firstLogin"));

		// An old loginTime brings firstLogin back to true even though false was saved. Saving
		// today's time afterwards does not clear it.
		prefs.putString("loginTime", "20000101");
		assertTrue(GluckPreferences.getFirstLogin());
		GluckPreferences.saveloginTime();
		assertTrue(GluckPreferences.getFirstLogin());
	}
}

/*
 * JUnit tests of GMain's startup and screen switching on the headless backend from GdxTestSupport.
 * LogScreen records each lifecycle call, and its init also records GAssetsManager.isFinished, so
 * an "init true" entry shows the queued assets had finished loading before init ran. The tests
 * compare these logs and check which layer each screen's actor ends up in.
 */
package com.ralmenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.LoadScreen;
import com.ralmenix.desktop.DesktopMessage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Tools;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class GMainTest {
	/** Logs its calls; init also logs whether the asset queue was empty then. */
	static class LogScreen extends GScreen {
		/**
		 * Shared between screens so one list shows how two screens' calls interleave.
		 */
		final List<String> log;
		final String name;
		final Actor actor = new Actor();

		LogScreen(String name, List<String> log) {
			this.name = name;
			this.log = log;
		}

		@Override
		public void loadAssets() {
			log.add(name + ".loadAssets");
			// Queues one image so there is real loading work before init.
			Tools.loadTextureRegion(600);
		}

		@Override
		public void init() {
			log.add(name + ".init " + GAssetsManager.isFinished());
			GameStage.addActor(actor, GameLayer.ui);
		}

		@Override
		public void dispose() {
			log.add(name + ".dispose");
		}
	}

	/**
	 * GdxTestSupport.init runs GMain's create on this thread, so the start screen is already up
	 * when this returns.
	 */
	private static GMain start() {
		GMain main = new GMain(new DesktopMessage());
		GdxTestSupport.init(main);
		return main;
	}

	/** The start screen opens with the skill texts' colour tags known. */
	@Test
	public void createOpensStartScreen() {
		GMain main = start();
		// Colors.get gives null for a tag that was never registered.
		assertNotNull(Colors.get("SN"));
		Array<Actor> top = GameStage.getLayer(GameLayer.top).getChildren();
		assertEquals(1, top.size);
		// The top layer holds exactly one TextureActor, whose region is the same cached object
		// getImage returns for id 585.
		assertSame(Tools.getImage(585), ((TextureActor) top.first()).getRegion());
		// One render checks that a frame of the start screen runs without throwing.
		main.render();
	}

	/** The start screen loads the font that draws every character of the stories and the skill texts. */
	@Test
	public void fontDrawsTheStoriesAndSkillTexts() {
		start();
		BitmapFont.BitmapFontData font = GameAssist.getBitmapFont1().getData();
		for (String file : new String[] { "database/StoryConfig.xml", "database/skill_hurt.data" }) {
			// Both files are read as UTF-8; characters below space such as newlines and tabs are
			// skipped, and every other character must have a glyph, the failure message naming the
			// file and character.
			for (char c : Gdx.files.internal(file).readString("UTF-8").toCharArray()) {
				assertTrue(file + " " + c, c < ' ' || font.getGlyph(c) != null);
			}
		}
	}

	/** setScreen: old screen disposed and its actors gone, then the new one's assets loaded to the end before init; the fade starts from black. */
	@Test
	public void setScreenDisposesOldThenLoadsBeforeInit() {
		GMain main = start();
		List<String> log = new ArrayList<String>();
		LogScreen a = new LogScreen("a", log), b = new LogScreen("b", log);
		// A null transition switches to a with no fade.
		main.setScreen(a, null);
		main.setScreen(b, GTransitionFade.init(1));
		// a is disposed before b queues its assets, and both inits see an empty load queue.
		assertEquals(Arrays.asList("a.loadAssets", "a.init true", "a.dispose", "b.loadAssets", "b.init true"), log);
		assertNull(a.actor.getParent());
		assertSame(GameStage.getLayer(GameLayer.ui), b.actor.getParent());
		// Right after a fading setScreen the root is fully transparent, so the fade starts from
		// black.
		assertEquals(0, GameStage.getRoot().getColor().a, 0);
	}

	/** loadToScreen: the loading actor shows while the assets load frame by frame, then the screen is inited. */
	@Test
	public void loadToScreenInitsOnceLoaded() throws InterruptedException {
		GMain main = start();
		List<String> log = new ArrayList<String>();
		LogScreen c = new LogScreen("c", log);
		// A bare loading actor; only which layer it sits in is checked.
		LoadScreen.LoadingActor loading = new LoadScreen.LoadingActor() {
		};
		main.loadToScreen(c, null, loading);
		assertEquals(Arrays.asList("c.loadAssets"), log);
		assertSame(GameStage.getLayer(GameLayer.top), loading.getParent());
		// Up to 1000 frames 2 ms apart, stopping once init is logged; each render moves the
		// loading on until init runs.
		for (int i = 0; i < 1000 && log.size() < 2; i++) {
			main.render();
			Thread.sleep(2);
		}
		assertEquals(Arrays.asList("c.loadAssets", "c.init true"), log);
		// The loading actor is removed once the screen is inited.
		assertNull(loading.getParent());
	}
}

/*
 * Drives three menu panels of a started game through taps and stage ticks and checks what reaches
 * the save: the lucky-draw wheel, the music slider of the settings panel and a store purchase.
 * Every test first calls start, which builds GMain over a DesktopMessage subclass that records
 * each pay id in sent, then empties the gameData and gluck stores so the test begins on a fresh
 * save. saved() reloads the save before it takes a snapshot, so two snapshots differ only when a
 * step persisted something.
 */
package com.ralmenix.gameLogic.ui;

import static com.ralmenix.gameLogic.scene.MainScreenTest.find;
import static com.ralmenix.gameLogic.scene.MainScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.badlogic.gdx.Gdx;
import com.ralmenix.GMain;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.core.util.GSound;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.desktop.DesktopMessage;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.SlideProgress;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.tools.GluckPreferences;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.ralmenix.tools.Util;
import org.junit.After;
import org.junit.Test;

public class MenuPanelsTest {
	/**
	 * Pay ids in the order the game sent them. JUnit makes a new instance for each test, so the
	 * list never needs clearing.
	 */
	private final List<Integer> sent = new ArrayList<Integer>();

	/** The open panels' page count goes, as a new load clears it. */
	@After
	public void closePanels() {
		Util.clearShowAndHide();
	}

	/** The game on a new save, over the desktop's platform interface that notes each pay id. */
	private void start() {
		GMain main = new GMain(new DesktopMessage() {
			@Override
			public void sendMessage(int id) {
				sent.add(id);
				// The id is noted first and super still answers, so the game gets the desktop
				// interface's cancel and every purchase in these tests is declined.
				super.sendMessage(id);
			}
		});
		GdxTestSupport.init(main);
		// Both stores are cleared before initGameData, so it loads an empty save instead of
		// whatever an earlier test left.
		Gdx.app.getPreferences("gameData").clear();
		Gdx.app.getPreferences("gluck").clear();
		GameData.initGameData();
	}

	/** Gold, diamonds, crystals and exp books, as saved. */
	private static String saved() {
		GameData.initGameData();
		// The list's toString compares equal only when all four values match.
		return Arrays.asList(GameData.getGold(), GameData.getWealth().getDiamond(), GameData.getWealth().getConsumeX(),
				GameData.getExpBook(3).getNumber()).toString();
	}

	private static void act(float seconds) {
		// Ticks in 0.1 s steps. Float sums can drift, so act(6) runs about 60 ticks, sometimes one
		// more.
		for (float t = 0; t < seconds; t += 0.1f) {
			GameStage.getStage().act(0.1f);
		}
	}

	/** The wheel stops on the segment of the reward given: 2550 + 60 * prizeIndex degrees. */
	private static void assertStopsOnReward(Luckdraw draw) {
		// Both sides are taken mod 360 because the wheel turns several full rounds: prizeIndex 2
		// gives 2670, which is 150 degrees.
		assertEquals((2550 + 60 * draw.prizeIndex) % 360, draw.choujiang_1.getRotation() % 360, 0.1f);
	}

	/** The day's free spin keeps the bought draw, the next spin uses it; each stops on its reward. */
	@Test
	public void aSpinUsesADrawAndSavesItsRewardAndNoDrawGrantsNothing() {
		start();
		GluckPreferences.initFirstChoujiang();
		GluckPreferences.saveBuyCount(1);
		Luckdraw.isLoadingin = false;
		Luckdraw draw = new Luckdraw();
		draw.addCLose();
		GameStage.addToLayer(GameLayer.ui, draw);
		tap(draw.choujiang_5);
		act(6);
		assertEquals(1, GluckPreferences.getBuyCount());
		assertStopsOnReward(draw);

		GameStage.addToLayer(GameLayer.ui, draw);
		// The second spin spends the bought draw, so the count drops to 0 and the reward changes
		// the snapshot.
		String before = saved();
		tap(draw.choujiang_5);
		act(6);
		assertEquals(0, GluckPreferences.getBuyCount());
		assertStopsOnReward(draw);
		String after = saved();
		assertNotEquals(before, after);

		GameStage.addToLayer(GameLayer.ui, draw);
		// With no free spin and no bought draw left, a tap must neither change the save nor move
		// the wheel. The rotation is compared with a delta of 0.
		float rotation = draw.choujiang_1.getRotation();
		tap(draw.choujiang_5);
		act(6);
		assertEquals(after, saved());
		assertEquals(rotation, draw.choujiang_1.getRotation(), 0);
		assertEquals(0, GluckPreferences.getBuyCount());
	}

	@Test
	public void aVolumeSetOnTheSliderIsSavedAndReadBack() {
		start();
		// Volume starts at 1 so that the value set by the tap can be told apart from it.
		GSound.setMusicVolume(1);
		SetUp setUp = new SetUp();
		setUp.initUI(false);
		GameStage.addToLayer(GameLayer.ui, setUp);
		SlideProgress music = find(SlideProgress.class, setUp);
		tap(music);
		float volume = music.getValue();
		assertNotEquals(1, volume, 0.001f);
		// Putting the in-memory volume back to 1 before readMSData proves that the value read back
		// came from storage.
		GSound.setMusicVolume(1);
		GameData.readMSData();
		assertEquals(volume, GSound.getMusicVolume(), 0.001f);
	}

	@Test
	public void aDeclinedBuySendsItsPayIdAndGrantsNothing() {
		start();
		StoreUI store = StoreUI.getStoreUI();
		store.initUI(0);
		GameStage.addToLayer(GameLayer.sprite, store);
		String before = saved();
		tap(find(GroupButton.class, find(StoreUI.GoodsItem.class, store)));
		// A second of ticks lets any reaction to the declined answer run before the checks.
		act(1);
		// The first goods item of page 0 sends pay id 0. Nothing is granted and no draw is bought.
		assertEquals(Arrays.asList(0), sent);
		assertEquals(before, saved());
		assertEquals(0, GluckPreferences.getBuyCount());
	}
}

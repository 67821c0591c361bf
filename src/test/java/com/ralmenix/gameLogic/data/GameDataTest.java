/*
 * Exercises GameData's saving to and loading from preferences, and the level, skill, lock and rank
 * rules of the data objects it hands out. Each test starts from a cleared gameData preference and
 * a fresh initGameData. The first test shows that a reload writes saved values back into the same
 * Wealth, SelectInfo and AlienData objects, so references callers hold stay live. The other tests
 * run progression rules against the loaded tables.
 */
package com.ralmenix.gameLogic.data;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.core.util.GSound;
import com.ralmenix.gameLogic.act.event.DefaultData;
import com.ralmenix.gameLogic.config.StoryConfig;
import com.ralmenix.gameLogic.config.TaskConfig;

public class GameDataTest {

	/** A new game: no save, tables loaded. */
	@Before
	public void newGame() {
		GdxTestSupport.init();
		// Clearing before init makes every test begin as a first run with no saved values.
		Gdx.app.getPreferences("gameData").clear();
		GameData.initGameData();
	}

	@Test
	public void savedStateComesBackAfterReinitIntoTheSameObjects() {
		Wealth wealth = GameData.getWealth();
		SelectInfo info = GameData.getSelectInfo();
		// Alien 0 starts unlocked and alien 2 locked; these references are checked for identity
		// after the reload.
		AlienData alien = GameData.getAlienData(2);
		assertTrue(GameData.getAlienData(0).isUnlock());
		assertFalse(alien.isUnlock());

		wealth.addGold(1234);
		GameData.writeWealth();
		GameData.unlockAlien(2);
		// Exactly the next-level requirement raises the alien from level 1 to 2.
		alien.addExp(alien.getNextExp());
		alien.getSkill(3).upLevel();
		GameData.writeData();
		info.setStarNum(9, true, 3);
		// go(true) moves the simple selection from 1 to 2 before it is saved; the later call moves
		// it on without saving.
		SelectInfo.go(true);
		GameData.writeFreeData();
		GSound.setMusicVolume(0.25f);
		GSound.setSoundVolume(0.5f);
		GameData.writeMSData();
		int gold = wealth.getGold();

		// unsaved changes are dropped by the reload
		wealth.setGold(0);
		alien.lock();
		SelectInfo.go(true);
		GSound.setMusicVolume(1);
		GSound.setSoundVolume(1);
		// Volumes come back through their own readMSData call after the reload.
		GameData.initGameData();
		GameData.readMSData();

		assertSame(wealth, GameData.getWealth());
		assertSame(info, GameData.getSelectInfo());
		assertSame(alien, GameData.getAlienData(2));
		assertEquals(gold, wealth.getGold());
		assertTrue(alien.isUnlock());
		assertEquals(2, alien.getLevel());
		assertEquals(2, alien.getSkill(3).getLevel());
		// Rank 9 is chapter (9 - 1) / 7 = 1, child (9 - 1) % 7 = 1, where its 3 stars were stored.
		assertEquals(3, info.getStar(1, true)[1]);
		assertEquals(2, SelectInfo.getSelectSimpleIndex());
		assertEquals(0.25f, GSound.getMusicVolume(), 0);
		assertEquals(0.5f, GSound.getSoundVolume(), 0);
		// flushed to the file the next run reads
		assertEquals(gold, new HeadlessPreferences("gameData", ".prefs/").getInteger("gold"));
	}

	@Test
	public void addExpLevelsUpAsOftenAsItCoversAndStopsAt60() {
		AlienData alien = GameData.getAlienData(0);
		alien.addExp(alien.getNextExp() - 1);
		assertFalse(alien.isUp());
		// one call finishing level 1 and covering all of level 2
		alien.addExp(1 + EntityData.alienValue[0][1][0] + 10);
		assertTrue(alien.isUp());
		// The call pays level 1's remaining 1, then level 2's full requirement
		// alienValue[0][1][0], which leaves 10 exp toward level 3.
		assertEquals(3, alien.getLevel());
		assertEquals(10, alien.getExp());

		// A huge gain stops at MAX_LEVEL and resets exp to 0, while getNextExp still reports a
		// positive figure.
		alien.addExp(10000000);
		assertEquals(AlienData.MAX_LEVEL, alien.getLevel());
		assertTrue(alien.isMaxLevel());
		assertEquals(0, alien.getExp());
		assertTrue(alien.getNextExp() > 0);

		AlienData other = GameData.getAlienData(1);
		for (int i = 0; i < 3; i++) {
			// Three upLevel20 calls from level 1 reach MAX_LEVEL and are capped the same way.
			other.upLevel20();
		}
		assertEquals(AlienData.MAX_LEVEL, other.getLevel());
	}

	@Test
	public void skillUpgradeIsGatedByRoleLevelAndCostsMoreEachLevel() {
		AlienData alien = GameData.getAlienData(0);
		SkillData skill = alien.getSkill(1);
		// At level 1 the skill's level gate is not yet met; one alien level-up opens it.
		assertFalse(skill.isUp(alien.getLevel()));
		alien.addExp(alien.getNextExp());
		assertTrue(skill.isUp(alien.getLevel()));

		int gold = skill.getNextLevelGold(), damage = skill.getDamage(), fighting = alien.getFighting();
		skill.upLevel();
		// updateData runs before fighting is read, so the alien's figures include the new skill
		// level.
		alien.updateData();
		assertTrue(skill.getNextLevelGold() > gold);
		assertEquals(damage + skill.getNextDamage(), skill.getDamage());
		assertTrue(alien.getFighting() > fighting);
		// After one upgrade the gate closes again until the alien levels further.
		assertFalse(skill.isUp(alien.getLevel()));
	}

	/** Charges every spot in the order LockPresenter uses; all bonuses plus level 60 reach the RoleUI bar caps. */
	@Test
	public void lockChargesGridByGridUpToTheLastSpot() {
		LockData lock = GameData.getLockData();
		int charges = 0;
		// The loop exits right after the charge that lands on the last spot of the last grid.
		while (!(lock.isLastGrid() && lock.isLastIndex())) {
			// The table cost for the next index must match what getNeedX reports.
			assertEquals(lock.getLockWuling(lock.getGrid(), lock.getIndex() + 1).getNeedX(), lock.getNeedX());
			lock.charged();
			charges++;
			if (lock.isLastIndex() && !lock.isLastGrid()) {
				// A grid's last spot needs unLock and setStart before the next grid opens; with 7
				// charges per grid, grid = charges / 7.
				lock.unLock();
				lock.setStart();
				assertEquals(charges / 7, lock.getGrid());
			}
			// The totals are refreshed from the new position before the next lookup.
			lock.updateData();
		}
		// Five grids of 7 spots give 35 charges, after which nothing more is needed.
		assertEquals(35, charges);
		assertEquals(0, lock.getNeedX());
		assertEquals(5, lock.getSpeed());
		assertEquals(5, lock.getHurtReduce());

		AlienData alien = GameData.getAlienData(4);
		alien.upLevel20();
		alien.upLevel20();
		alien.upLevel20();
		assertEquals(40736, alien.getHp());
		assertEquals(4592, alien.getAttack());
		assertEquals(947, alien.getDefence());
		assertEquals(32, alien.getCrit());
	}

	@Test
	public void ranksMapToChaptersAndProgressStopsAfterTheLast() {
		assertEquals(0, SelectInfo.rankToChapter(7));
		assertEquals(6, SelectInfo.rankToChild(7));
		assertEquals(1, SelectInfo.rankToChapter(8));
		assertEquals(0, SelectInfo.rankToChild(8));
		for (int i = 0; i < 50; i++) {
			// Fifty steps overshoot the end: the elite index stops at 43 in chapter 6, and the
			// simple index stays at 1.
			SelectInfo.go(false);
		}
		assertEquals(43, SelectInfo.getSelectEliteIndex());
		assertEquals(6, SelectInfo.getSelectChapter(false));
		assertEquals(1, SelectInfo.getSelectSimpleIndex());

		SelectInfo info = GameData.getSelectInfo();
		info.setStarNum(15, false, 3);
		// A lower result does not replace a better one, so rank 15 keeps 3. Rank 21, chapter 20 /
		// 7 = 2, adds 2 for a total of 5.
		info.setStarNum(15, false, 1);
		info.setStarNum(21, false, 2);
		assertEquals(5, info.starNum(2, false));
		// Stars are kept apart per mode, so the elite count for chapter 2 is still 0.
		assertEquals(0, info.starNum(2, true));
	}

	@Test
	public void tasksHandOutFreshDataEveryCall() {
		// Task 7 of config 0 is read twice to show that getData builds new objects on each call.
		TaskConfig.Task task = EntityData.getTaskconfig(0).getTask(7);
		Array<DefaultData> first = task.getData();
		int what = first.get(0).what, value = first.get(0).intValue;
		for (DefaultData data : first) {
			// Freeing and clearing the first array must not change what the second call returns.
			data.free();
		}
		first.clear();
		Array<DefaultData> second = task.getData();
		assertNotSame(first, second);
		assertEquals(3, second.size);
		assertEquals(what, second.get(0).what);
		assertEquals(value, second.get(0).intValue);
		for (int chapter = 1; chapter <= 6; chapter++) {
			for (int chest = 1; chest <= 3; chest++) {
				// In config 2, the first entry of every chest task in chapters 1 to 6 has a what
				// of at most 1.
				assertTrue(EntityData.getTaskconfig(2).getTask(chapter, chest).getData().get(0).what <= 1);
			}
		}

		StoryConfig.Story story = EntityData.getStoryconfig(1).getStory("start");
		StoryConfig.StoryItem item = story.getItem(0);
		// Following nextId from item 0 must reach a negative id rather than loop forever.
		while (item.nextId >= 0) {
			item = story.getItem(item.nextId);
		}
		// Story config 2 does not exist, so the lookup gives null.
		assertNull(EntityData.getStoryconfig(2));
	}
}

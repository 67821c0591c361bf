/*
 * Owns the game's single save state and loads it. initGameData reads the tables through EntityData
 * and then each value from the "gameData" preferences, one key per value, with a default for a new
 * game. It finally recomputes lock bonuses and hero stats. Each write method stores one group of
 * keys and flushes; setters only change memory, so a change is lost unless a matching write runs.
 * The static objects are created once and only refilled, so references handed out keep seeing
 * current data.
 */
package com.ralmenix.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.core.util.GSound;

/**
 * 游戏数据：静态表载入与存档（一个 Preferences 文件，每个值一个键，每次 write* 后 flush）。
 * 这里的对象整个程序只有一份，重新 initGameData 时只重填内容。
 */
public class GameData {
	public static int firstBuy, firstRelive;
	/** 大于 0 时不弹礼包 */
	public static float delayTime;
	private static int mi1Giftget, currentAlienId;
	private static final Wealth wealth = new Wealth();
	/**
	 * Index is the hero id 0..4; each AlienData is built with its id in the static block.
	 */
	private static final AlienData[] aliens = new AlienData[5];
	/** 初级、中级、高级经验书 */
	private static final Array<ExpBook> expBooks = new Array<ExpBook>();
	private static final LockData lockData = new LockData();
	private static final SelectInfo selectInfo = new SelectInfo();
	private static final ActivityData activityData = new ActivityData();

	static {
		for (int i = 0; i < aliens.length; i++) {
			aliens[i] = new AlienData(i);
		}
		// Order matters, because getExpBook maps reward types 3, 4 and 5 onto indices 0, 1 and 2;
		// the arguments are exp per book and diamond price.
		expBooks.addAll(new ExpBook(200, 10), new ExpBook(1000, 40), new ExpBook(5000, 150));
	}

	private static Preferences prefs() {
		// Every method uses this one name, so all of them share one preferences store.
		return Gdx.app.getPreferences("gameData");
	}

	/** 先载入数据表，再读存档（没有则为新游戏） */
	public static void initGameData() {
		// Must come first: setTable below reads the skill rows, and updateData reads the level
		// table loaded here.
		EntityData.load();
		Preferences p = prefs();
		wealth.setGold(p.getInteger("gold", 2000));
		wealth.setDiamond(p.getInteger("diamond", 20));
		wealth.setConsumeX(p.getInteger("consumeX", 300));
		for (int i = 0; i < expBooks.size; i++) {
			// Book counts default to 0.
			expBooks.get(i).setNumber(p.getInteger("book" + i));
		}
		for (int i = 0; i < aliens.length; i++) {
			AlienData alien = aliens[i];
			// A new game unlocks only hero 0.
			alien.unlock = p.getBoolean("alien" + i + ".unlock", i == 0);
			alien.level = p.getInteger("alien" + i + ".level", 1);
			alien.exp = p.getInteger("alien" + i + ".exp");
			for (int s = 1; s <= 4; s++) {
				SkillData skill = alien.getSkill(s);
				// The table is set on every load, before the level, so a reload picks up freshly
				// parsed rows.
				skill.setTable(EntityData.skillHurt[i * 4 + s - 1]);
				skill.level = p.getInteger("alien" + i + ".skill" + s, 1);
			}
		}
		currentAlienId = p.getInteger("current");
		lockData.grid = p.getInteger("lock.grid");
		// The new-game default is -1, kept apart from index 0.
		lockData.index = p.getInteger("lock.index", -1);
		firstBuy = p.getInteger("firstBuy");
		firstRelive = p.getInteger("firstRelive");
		mi1Giftget = p.getInteger("mi1Giftget");
		SelectInfo.selectSimpleIndex = p.getInteger("sel.simple.index", 1);
		SelectInfo.selectEliteIndex = p.getInteger("sel.elite.index", 1);
		SelectInfo.selectSimpleChapter = p.getInteger("sel.simple.chapter");
		SelectInfo.selectEliteChapter = p.getInteger("sel.elite.chapter");
		for (int m = 0; m < 2; m++) {
			for (int c = 0; c < SelectInfo.CHAPTERS; c++) {
				for (int i = 0; i < SelectInfo.CHILDS; i++) {
					// Keys follow star<m>.<c>.<i>: m 1, chapter 2, child 3 reads "star1.2.3", and
					// a missing key reads 0.
					selectInfo.stars[m][c][i] = p.getInteger("star" + m + "." + c + "." + i);
				}
				for (int i = 0; i < 3; i++) {
					selectInfo.rewards[m][c][i] = p.getInteger("chest" + m + "." + c + "." + i);
				}
			}
		}
		for (int i = 0; i < activityData.activitys.length; i++) {
			activityData.activitys[i] = p.getInteger("activity" + i);
		}
		// Lock bonuses are computed first because each hero's updateData adds them.
		lockData.updateData();
		updateAllAlien();
	}

	/** 读出音乐、音效音量并设给 GSound */
	public static void readMSData() {
		Preferences p = prefs();
		// The current volume is the default, so with nothing saved the volumes stay as they are.
		GSound.setMusicVolume(p.getFloat("music", GSound.getMusicVolume()));
		GSound.setSoundVolume(p.getFloat("sound", GSound.getSoundVolume()));
	}

	public static void writeMSData() {
		prefs().putFloat("music", GSound.getMusicVolume()).putFloat("sound", GSound.getSoundVolume()).flush();
	}

	/** 金币、钻石、光影石、经验书 */
	public static void writeWealth() {
		Preferences p = prefs();
		p.putInteger("gold", wealth.getGold());
		p.putInteger("diamond", wealth.getDiamond());
		p.putInteger("consumeX", wealth.getConsumeX());
		for (int i = 0; i < expBooks.size; i++) {
			p.putInteger("book" + i, expBooks.get(i).getNumber());
		}
		p.flush();
	}

	/** 主角、当前主角、充能、各种标记 */
	public static void writeData() {
		Preferences p = prefs();
		for (int i = 0; i < aliens.length; i++) {
			AlienData alien = aliens[i];
			p.putBoolean("alien" + i + ".unlock", alien.unlock);
			p.putInteger("alien" + i + ".level", alien.level);
			p.putInteger("alien" + i + ".exp", alien.exp);
			for (int s = 1; s <= 4; s++) {
				p.putInteger("alien" + i + ".skill" + s, alien.getSkill(s).level);
			}
		}
		// writeFreeData also stores current; both write the same in-memory id.
		p.putInteger("current", currentAlienId);
		p.putInteger("lock.grid", lockData.grid);
		p.putInteger("lock.index", lockData.index);
		p.putInteger("firstBuy", firstBuy);
		p.putInteger("firstRelive", firstRelive);
		p.putInteger("mi1Giftget", mi1Giftget);
		p.flush();
	}

	/** 关卡进度、星数、宝箱（和当前主角） */
	public static void writeFreeData() {
		Preferences p = prefs();
		p.putInteger("current", currentAlienId);
		p.putInteger("sel.simple.index", SelectInfo.selectSimpleIndex);
		p.putInteger("sel.elite.index", SelectInfo.selectEliteIndex);
		p.putInteger("sel.simple.chapter", SelectInfo.selectSimpleChapter);
		p.putInteger("sel.elite.chapter", SelectInfo.selectEliteChapter);
		for (int m = 0; m < 2; m++) {
			for (int c = 0; c < SelectInfo.CHAPTERS; c++) {
				for (int i = 0; i < SelectInfo.CHILDS; i++) {
					p.putInteger("star" + m + "." + c + "." + i, selectInfo.stars[m][c][i]);
				}
				for (int i = 0; i < 3; i++) {
					p.putInteger("chest" + m + "." + c + "." + i, selectInfo.rewards[m][c][i]);
				}
			}
		}
		p.flush();
	}

	public static void writeActivity() {
		Preferences p = prefs();
		for (int i = 0; i < activityData.activitys.length; i++) {
			p.putInteger("activity" + i, activityData.activitys[i]);
		}
		p.flush();
	}

	public static Wealth getWealth() {
		return wealth;
	}

	public static int getGold() {
		return wealth.getGold();
	}

	public static int getDiamond() {
		return wealth.getDiamond();
	}

	public static int getConsumeX() {
		return wealth.getConsumeX();
	}

	public static AlienData getAlienData(int id) {
		// Ids outside 0..4 throw.
		return aliens[id];
	}

	public static AlienData getCurrentAlien() {
		// Uses the id loaded from "current", 0 by default, which a new game has unlocked.
		return aliens[currentAlienId];
	}

	public static int getCurrentAlienId() {
		return currentAlienId;
	}

	/** 随下一次 writeData/writeFreeData 存 */
	public static void setCurrentAlien(int id) {
		currentAlienId = id;
	}

	/** 解锁并存档 */
	public static void unlockAlien(int id) {
		aliens[id].unlock = true;
		// Saves every hero and flag, not only this unlock.
		writeData();
	}

	/** 充能加成变了以后重算每个主角 */
	public static void updateAllAlien() {
		for (AlienData alien : aliens) {
			alien.updateData();
		}
	}

	public static Array<ExpBook> getExpBooks() {
		return expBooks;
	}

	/** 按奖励编号取：3 初级、4 中级、5 高级 */
	public static ExpBook getExpBook(int type) {
		// Type 3 is index 0; any type outside 3..5 throws.
		return expBooks.get(type - 3);
	}

	public static LockData getLockData() {
		return lockData;
	}

	public static SelectInfo getSelectInfo() {
		return selectInfo;
	}

	public static ActivityData getActivityData() {
		return activityData;
	}

	public static int getMi1Giftget() {
		return mi1Giftget;
	}

	public static void setMi1Giftget(int mi1Giftget) {
		GameData.mi1Giftget = mi1Giftget;
	}
}

/*
 * Loads the static tables each time GameData.initGameData runs. It reads whitespace-separated
 * .data files under database for hero levels, skill rows and the lock tables, and JSON spot lists
 * under dataUI for lock grids and chapter maps. It also reads TaskConfig.xml and StoryConfig.xml.
 * Lists are cleared before refilling, so loading again replaces rather than appends, and the fixed
 * arrays are overwritten by index. A missing file or bad number throws during load.
 */
package com.ralmenix.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.ralmenix.gameLogic.config.StoryConfig;
import com.ralmenix.gameLogic.config.TaskConfig;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;

/**
 * 静态数据表（database/、dataUI/），由 GameData.initGameData 载入
 */
public class EntityData {
	/** [主角][等级-1] = nextExp hp attack defence crit */
	static final int[][][] alienValue = new int[5][AlienData.MAX_LEVEL][];
	/** [主角*4 + 技能-1] = skill_hurt.data 的一行 */
	static final String[][] skillHurt = new String[20][];
	/**
	 * Indexed [grid][index], grids 0..4 with 7 entries each, filled from lock_wuling.
	 */
	static final LockWuling[][] lockWuling = new LockWuling[5][7];
	/**
	 * One list per grid 0..4, entries in file order.
	 */
	static final Array<Array<LockExtra>> lockExtra = new Array<Array<LockExtra>>();
	private static final Array<Array<Spot>> lockSpots = new Array<Array<Spot>>(), mapSpots = new Array<Array<Spot>>();
	private static final IntMap<TaskConfig> taskConfigs = new IntMap<TaskConfig>();
	private static final IntMap<StoryConfig> storyConfigs = new IntMap<StoryConfig>();

	static void load() {
		for (String[] row : rows("alien_value", 7)) {
			int[] value = new int[5];
			for (int i = 0; i < 5; i++) {
				value[i] = Integer.parseInt(row[i + 2]);
			}
			// Column 1 is a 1-based level: a row starting "2 5" fills alienValue[2][4], with
			// columns 2..6 as its five values.
			alienValue[Integer.parseInt(row[0])][Integer.parseInt(row[1]) - 1] = value;
		}
		for (String[] row : rows("skill_hurt", 10)) {
			// Hero 2, skill 3 lands at 2*4 + 3 - 1 = 10; the whole split row is kept, not just
			// numbers.
			skillHurt[Integer.parseInt(row[0]) * 4 + Integer.parseInt(row[1]) - 1] = row;
		}
		for (String[] row : rows("lock_wuling", 5)) {
			lockWuling[Integer.parseInt(row[0])][Integer.parseInt(row[1])] = new LockWuling(Integer.parseInt(row[2]),
					Integer.parseInt(row[3]), Integer.parseInt(row[4]));
		}
		lockExtra.clear();
		lockSpots.clear();
		for (int grid = 0; grid < 5; grid++) {
			lockExtra.add(new Array<LockExtra>());
			lockSpots.add(spots("lock" + grid));
		}
		for (String[] row : rows("lock_extra", 3)) {
			// The per-grid lists exist only after the loop above, so lock_extra must be read after
			// it; a grid above 4 throws.
			lockExtra.get(Integer.parseInt(row[0])).add(new LockExtra(Integer.parseInt(row[1]), Integer.parseInt(row[2])));
		}
		mapSpots.clear();
		for (int chapter = 0; chapter < SelectInfo.CHAPTERS; chapter++) {
			mapSpots.add(spots("map" + chapter));
		}
		XmlReader xml = new XmlReader();
		taskConfigs.clear();
		for (Element config : xml.parse(Gdx.files.internal("database/TaskConfig.xml")).getChildrenByName("config")) {
			taskConfigs.put(config.getIntAttribute("id"), new TaskConfig(config));
		}
		storyConfigs.clear();
		for (Element rank : xml.parse(Gdx.files.internal("database/StoryConfig.xml")).getChildrenByName("rank")) {
			storyConfigs.put(rank.getIntAttribute("id"), new StoryConfig(rank));
		}
	}

	/** database/<name>.data：空白分隔的列，# 开头为注释，最后一列可含空格 */
	private static Array<String[]> rows(String name, int columns) {
		Array<String[]> rows = new Array<String[]>();
		// Splitting on \n and then trimming also drops a trailing \r, so CRLF files read the same.
		for (String line : Gdx.files.internal("database/" + name + ".data").readString("UTF-8").split("\n")) {
			line = line.trim();
			if (!line.isEmpty() && !line.startsWith("#")) {
				// The limit keeps extra spaces in the last column: with 3 columns, "1 2 a b"
				// splits into 1, 2 and "a b". Short lines give fewer cells, and the caller's
				// indexing then fails.
				rows.add(line.split("\\s+", columns));
			}
		}
		return rows;
	}

	/** dataUI/<name>.json：[{"id":0,"x":..,"y":..}, ...] */
	private static Array<Spot> spots(String name) {
		Array<Spot> spots = new Array<Spot>(7);
		// Iterates the children of the top-level JSON array; 7 is only the starting capacity.
		for (JsonValue spot : new JsonReader().parse(Gdx.files.internal("dataUI/" + name + ".json"))) {
			spots.add(new Spot(spot.getInt("id"), spot.getFloat("x"), spot.getFloat("y")));
		}
		return spots;
	}

	public static Array<Spot> getLockSpotArray(int grid) {
		// Returns the live list, which the next load clears and refills.
		return lockSpots.get(grid);
	}

	public static Array<Spot> getMapBaseSpotArray(int chapter) {
		return mapSpots.get(chapter);
	}

	public static TaskConfig getTaskconfig(int id) {
		return taskConfigs.get(id);
	}

	/** 没有剧情的关卡返回 null */
	public static StoryConfig getStoryconfig(int rank) {
		return storyConfigs.get(rank);
	}
}

/*
 * Reads one config element into tasks keyed by id and an optional child, each holding pairs of
 * reward kind and amount that getData hands out as event data.
 */
package com.ralmenix.gameLogic.config;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.ralmenix.gameLogic.act.event.DefaultData;
import com.ralmenix.gameLogic.act.event.GEventData;

/**
 * TaskConfig.xml 的一个 config：config 0 按关卡给首通奖励，config 2 按（章节, 宝箱）给星级宝箱，都从 1 起
 */
public class TaskConfig {
	private final IntMap<Task> tasks = new IntMap<Task>();

	public TaskConfig(Element config) {
		for (Element task : config.getChildrenByName("task")) {
			// A missing child attribute counts as 0, which is the key getTask(id) looks up.
			tasks.put(key(task.getIntAttribute("id"), task.getIntAttribute("child", 0)), new Task(task));
		}
	}

	private static int key(int id, int child) {
		// Packs both numbers into one key: id 3 with child 2 gives 302. Children must stay below
		// 100, or keys of different ids collide; for example, id 1 with child 100 and id 2 with
		// child 0 both give 200.
		return id * 100 + child;
	}

	public Task getTask(int id) {
		return tasks.get(key(id, 0));
	}

	public Task getTask(int id, int child) {
		return tasks.get(key(id, child));
	}

	/** 奖励列表：what 0 金币，1 钻石，2 光影石，3 经验书 */
	public static class Task {
		/**
		 * Parallel lists: index i of whats and of values come from the same data element, in file
		 * order.
		 */
		private final IntArray whats = new IntArray(), values = new IntArray();

		Task(Element task) {
			for (Element data : task.getChildrenByName("data")) {
				whats.add(data.getIntAttribute("what"));
				values.add(data.getIntAttribute("value"));
			}
		}

		/** 每次新的数组和池中的 DefaultData，用完由调用者 free */
		public Array<DefaultData> getData() {
			// The array is sized for the reward count and filled in file order.
			Array<DefaultData> datas = new Array<DefaultData>(whats.size);
			for (int i = 0; i < whats.size; i++) {
				DefaultData data = GEventData.eventData(DefaultData.class);
				data.what = whats.get(i);
				data.intValue = values.get(i);
				datas.add(data);
			}
			return datas;
		}
	}
}

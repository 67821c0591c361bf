/*
 * Reads one rank element into stories keyed by their type attribute, each story holding items
 * keyed by id that link to each other through nextId. A later element with the same type or id
 * replaces an earlier one.
 */
package com.ralmenix.gameLogic.config;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader.Element;

/**
 * StoryConfig.xml 中一个关卡的剧情，按类型 start、boss、end
 */
public class StoryConfig {
	private final ObjectMap<String, Story> stories = new ObjectMap<String, Story>();

	public StoryConfig(Element rank) {
		for (Element story : rank.getChildrenByName("story")) {
			stories.put(story.getAttribute("type"), new Story(story));
		}
	}

	public Story getStory(String type) {
		// Returns null when this rank has no story of that type.
		return stories.get(type);
	}

	public static class Story {
		private final IntMap<StoryItem> items = new IntMap<StoryItem>();

		Story(Element story) {
			for (Element item : story.getChildrenByName("item")) {
				items.put(item.getIntAttribute("id"), new StoryItem(item));
			}
		}

		/** 从 0 开始，没有则剧情结束 */
		public StoryItem getItem(int id) {
			return items.get(id);
		}
	}

	/** image：20 起为主角（减 20），否则为 boss 编号；nextId 小于 0 为最后一句 */
	public static class StoryItem {
		public int image;
		public String text;
		public int nextId;
		public String location;

		StoryItem(Element item) {
			// Every attribute is read without a default, so an item missing one fails while the
			// config is being read.
			image = item.getIntAttribute("image");
			text = item.getAttribute("text");
			nextId = item.getIntAttribute("next");
			location = item.getAttribute("location");
		}
	}
}

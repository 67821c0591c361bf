/*
 * Static list of GEvent listeners that every notice reaches; each listener filters by id itself.
 */
package com.ralmenix.gameLogic.act.event;

import com.badlogic.gdx.utils.Array;

/**
 * 事件总线
 */
public class GEvents {
	private static final Array<GEvent> events = new Array<GEvent>();

	public static void addEvent(GEvent event) {
		events.add(event);
	}

	/** 通知所有该id的事件，之后释放数据 */
	public static void notice(int id, GEventData data) {
		// Iterates over a copy, so a callback may add listeners or clear the list during a notice.
		for (GEvent event : new Array<GEvent>(events)) {
			event.notice(id, data);
		}
		if (data != null) {
			// The data is freed after all listeners have run, so callbacks must not keep a
			// reference to it.
			data.free();
		}
	}

	public static void clear() {
		events.clear();
	}
}

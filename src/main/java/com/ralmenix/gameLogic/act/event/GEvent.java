/*
 * One listener on the event bus. event(id) creates it, and setExecute attaches a callback typed to
 * the expected data class. GEvents.notice passes every notice to every listener, and the callback
 * runs only when the id matches.
 */
package com.ralmenix.gameLogic.act.event;

/**
 * 事件：按id接收通知，执行设置的回调
 */
public class GEvent {
	private int id;
	@SuppressWarnings("rawtypes")
	private Execute execute;

	public static GEvent event(int id) {
		GEvent event = new GEvent();
		event.id = id;
		return event;
	}

	public int getId() {
		return id;
	}

	public <T extends GEventData> void setExecute(Execute<T> execute) {
		this.execute = execute;
	}

	/** 只有id相同才执行 */
	@SuppressWarnings("unchecked")
	public void notice(int id, GEventData data) {
		if (id == this.id && execute != null) {
			execute.execute(data);
		}
	}

	public interface Execute<T extends GEventData> {
		void execute(T data);
	}
}

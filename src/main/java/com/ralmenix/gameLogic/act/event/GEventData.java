/*
 * Base for pooled event payloads: eventData obtains an instance from the libGDX Pools pool for its
 * class, and free returns it. The pool calls reset on return, so subclasses clear their fields
 * there.
 */
package com.ralmenix.gameLogic.act.event;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * 事件数据，池化
 */
public abstract class GEventData implements Pool.Poolable {

	public static <T extends GEventData> T eventData(Class<T> type) {
		return Pools.obtain(type);
	}

	public void free() {
		Pools.free(this);
	}

	@Override
	public void reset() {
	}
}

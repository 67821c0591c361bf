/*
 * General event payload with two ints; reset zeroes both, so a pooled instance carries no earlier
 * values.
 */
package com.ralmenix.gameLogic.act.event;

/**
 * 默认事件数据
 */
public class DefaultData extends GEventData {
	public int what;
	public int intValue;

	@Override
	public void reset() {
		what = 0;
		intValue = 0;
	}
}

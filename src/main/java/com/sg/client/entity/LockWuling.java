/*
 * Immutable row of lock_wuling.data: the attribute and value one charge point adds, and needX,
 * what it costs.
 */
package com.sg.client.entity;

/**
 * lock_wuling.data 的一行：一个充能点的加成与消耗
 */
public class LockWuling {
	private final int attribute, value, needX;

	public LockWuling(int attribute, int value, int needX) {
		this.attribute = attribute;
		this.value = value;
		this.needX = needX;
	}

	public int getAttribute() {
		return attribute;
	}

	public int getValue() {
		return value;
	}

	public int getNeedX() {
		return needX;
	}
}

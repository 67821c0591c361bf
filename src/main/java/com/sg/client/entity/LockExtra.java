/*
 * Immutable row of lock_extra.data: an attribute and the value it adds once a slot is fully
 * charged.
 */
package com.sg.client.entity;

/**
 * lock_extra.data 的一行：一个格子全部充能后的额外加成
 */
public class LockExtra {
	private final int attribute, value;

	public LockExtra(int attribute, int value) {
		this.attribute = attribute;
		this.value = value;
	}

	public int getAttribute() {
		return attribute;
	}

	public int getValue() {
		return value;
	}
}

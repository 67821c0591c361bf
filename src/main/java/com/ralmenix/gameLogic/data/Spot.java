/*
 * Pairs a fixed id with a position whose public x and y fields can be changed directly.
 */
package com.ralmenix.gameLogic.data;

/**
 * 带编号的点
 */
public class Spot {
	private final int id;
	public float x, y;

	public Spot(int id, float x, float y) {
		this.id = id;
		this.x = x;
		this.y = y;
	}

	public int getId() {
		return id;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}

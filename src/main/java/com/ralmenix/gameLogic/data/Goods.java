/*
 * Plain holder for one reward's amounts; the four-argument constructor sets every field except
 * expBookB, which stays zero.
 */
package com.ralmenix.gameLogic.data;

/**
 * 一份奖励：金币、钻石、光影石、初级/中级经验书
 */
public class Goods {
	public int gold, diamond, consumeX, expBookA, expBookB;

	public Goods() {
	}

	public Goods(int gold, int diamond, int consumeX, int expBookA) {
		this.gold = gold;
		this.diamond = diamond;
		this.consumeX = consumeX;
		this.expBookA = expBookA;
	}
}

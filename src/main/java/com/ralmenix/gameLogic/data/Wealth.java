/*
 * Holds the three currency balances. The setters overwrite a balance, and the add methods change
 * it by the amount given, so a negative amount lowers it.
 */
package com.ralmenix.gameLogic.data;

/**
 * 财富：金币、钻石、光影石
 */
public class Wealth {
	private int gold, diamond, consumeX;

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public void addGold(int gold) {
		this.gold += gold;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public void addDiamond(int diamond) {
		this.diamond += diamond;
	}

	public int getConsumeX() {
		return consumeX;
	}

	public void setConsumeX(int consumeX) {
		this.consumeX = consumeX;
	}

	public void addConsumeX(int consumeX) {
		this.consumeX += consumeX;
	}
}

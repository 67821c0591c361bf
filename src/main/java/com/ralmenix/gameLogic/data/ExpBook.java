/*
 * Keeps a book count beside a fixed experience per book and a fixed diamond price; only the count
 * changes after construction.
 */
package com.ralmenix.gameLogic.data;

/**
 * 经验书：持有数量、每本经验、没有时的钻石价
 */
public class ExpBook {
	private final int exp, buyDiamond;
	private int number;

	public ExpBook(int exp, int buyDiamond) {
		this.exp = exp;
		this.buyDiamond = buyDiamond;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * A negative argument lowers the count; nothing clamps it.
	 */
	public void addNumber(int number) {
		this.number += number;
	}

	public int getExp() {
		return exp;
	}

	public int getBuyDiamond() {
		return buyDiamond;
	}
}

/*
 * The three ways a hero can be obtained: free, with gold, or with real money.
 */
package com.ralmenix.gameLogic.constant;

/**
 * 英雄的获得方式：免费、金币、人民币
 */
public enum BuyType {
	free, gold, rmb
}

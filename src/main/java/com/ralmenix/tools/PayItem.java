/*
 * Maps a pay-point id to the goods it grants, applies them to the wealth, lock and exp-book
 * stores, then adds one draw and saves wealth. The draw counters live in GluckPreferences; the
 * remaining methods only forward to it.
 */
package com.ralmenix.tools;

import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.Goods;
import com.ralmenix.gameLogic.ui.LockUI;
import com.ralmenix.gameLogic.ui.components.WealthGroup;

/**
 * 计费点的物品与抽奖次数
 */
public class PayItem {
	/**
	 * 按计费点给的物品（金币、钻石、光影石、初级经验书）；null 的计费点在别处生效
	 * （4 复活、5~7 解锁英雄、14 一键升级）或只给抽奖次数。
	 */
	private static final Goods[] GOODS = {
			new Goods(30000, 200, 3000, 3), new Goods(20000, 150, 2000, 2), new Goods(10000, 80, 1000, 1),
			new Goods(2000, 20, 200, 1), null, null, null, null,
			new Goods(0, 0, 5000, 0), new Goods(60000, 0, 0, 0), new Goods(40000, 0, 0, 0), new Goods(10000, 0, 0, 0),
			new Goods(0, 400, 0, 0), new Goods(0, 100, 0, 0), null,
			new Goods(10000, 100, 1000, 1), new Goods(20000, 150, 2000, 2), new Goods(28000, 200, 2800, 3) };

	/** 购买成功：给该计费点的物品与一次抽奖机会，并存档 */
	public static void executeGoods(int payId) {
		// Ids past the table or on a null slot grant no goods here; a negative id fails on the
		// array index.
		if (payId < GOODS.length && GOODS[payId] != null) {
			executeGoods(GOODS[payId]);
		}
		// Every call adds one draw, whatever the id.
		GluckPreferences.saveBuyCount(1);
		GameData.writeWealth();
	}

	/** 把物品加到财富上（调用者存档） */
	public static void executeGoods(Goods g) {
		// Zero amounts are skipped for gold, diamonds and consumeX.
		if (g.gold != 0) {
			WealthGroup.getWealthGroup().addGoldNum(g.gold);
		}
		if (g.diamond != 0) {
			WealthGroup.getWealthGroup().addDiamondNum(g.diamond);
		}
		if (g.consumeX != 0) {
			LockUI.getLockUI().addConsumeX(g.consumeX);
		}
		// Both exp books are updated even when the amount is 0; expBookA goes to book 3 and
		// expBookB to book 4.
		GameData.getExpBook(3).addNumber(g.expBookA);
		GameData.getExpBook(4).addNumber(g.expBookB);
	}

	/** 剩余抽奖次数 */
	public static int getBuyCount() {
		return GluckPreferences.getBuyCount();
	}

	/** 今天的免费抽奖已用 */
	public static boolean isDayOne() {
		return !GluckPreferences.getFirstChoujiang();
	}

	public static void setDayOne() {
		GluckPreferences.saveFirstChoujiang(false);
	}

	/** 用掉一次抽奖 */
	public static void loucDrow() {
		GluckPreferences.saveBuyCount(-1);
	}
}

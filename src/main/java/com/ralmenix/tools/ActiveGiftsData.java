package com.ralmenix.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.data.Goods;

/**
 * 兑换码：每个码给一份物品，只能兑换一次（用过的码记在自己的 Preferences 里）
 */
public class ActiveGiftsData {
	private static final String[] CODES = { "XINSHOU888", "HAOLI666", "ZHANSHEN999" };
	private static final Goods[] GIFTS = { new Goods(5000, 20, 500, 1), new Goods(10000, 50, 1000, 2),
			new Goods(20000, 100, 2000, 3) };

	public static void getActiveGifts(String code) {
		code = code.trim().toUpperCase();
		for (int i = 0; i < CODES.length; i++) {
			if (CODES[i].equals(code)) {
				Preferences p = Gdx.app.getPreferences("activeGifts");
				if (p.getBoolean(code)) {
					GMessage.toast("兑换码已使用", 1);
				} else {
					p.putBoolean(code, true).flush();
					PayItem.executeGoods(GIFTS[i]);
					GameData.writeWealth();
					GMessage.toast("兑换成功", 1);
				}
				return;
			}
		}
		GMessage.toast("兑换码无效", 1);
	}
}

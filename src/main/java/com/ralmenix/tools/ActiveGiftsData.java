/*
 * Ignores the code it is given and always shows the same invalid-code toast.
 */
package com.ralmenix.tools;

import com.ralmenix.core.message.GMessage;

/**
 * 兑换码：码表由运营方发放，不随游戏发布，所以这里没有一个码能兑换
 */
public class ActiveGiftsData {
	public static void getActiveGifts(String code) {
		GMessage.toast("兑换码无效", 1);
	}
}

// Stand-in for the payment SDK's pay callback (the real SDK cannot be had); only what FeePay uses.
package com.sg.game.pay;

public interface UnityPayCallback {
	void paySuccess(int id);

	void payFail(int id, String msg);

	void payCancel(int id);
}

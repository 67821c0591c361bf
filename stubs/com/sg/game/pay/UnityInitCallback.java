// Stand-in for the payment SDK's init callback (the real SDK cannot be had); only what FeePay uses.
package com.sg.game.pay;

public interface UnityInitCallback {
	void success();

	void fail(String msg);
}

// Stand-in for the payment SDK's exit callback (the real SDK cannot be had); only what FeePay uses.
package com.sg.game.pay;

public interface UnityExitCallback {
	void exit();

	void cancel();
}

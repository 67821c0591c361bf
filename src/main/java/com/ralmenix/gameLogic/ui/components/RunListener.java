package com.ralmenix.gameLogic.ui.components;

/**
 * 开关动画的回调
 */
public interface RunListener {
	/** The switch was pressed: open or close. */
	void onAndOff();

	/** The open animation ended. */
	void startOver();

	/** The close animation ended. */
	void endOver();
}

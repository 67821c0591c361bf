/*
 * Ends the game by finishing the given Activity, then killing this process outright.
 */
package com.selrelio.kjys4zbj;

import android.app.Activity;
import android.os.Process;

public class AppUtil {

	/** 结束游戏：关掉界面并结束进程 */
	public static void exitGameProcess(Activity a) {
		a.finish();
		Process.killProcess(Process.myPid());
	}
}

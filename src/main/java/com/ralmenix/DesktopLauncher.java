/*
 * Starts the game in a desktop window through the LWJGL3 backend.
 */
package com.ralmenix;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralmenix.desktop.DesktopMessage;
import com.ralmenix.pak.GameConstant;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		// The window size equals the stage's virtual size, so the FitViewport starts at scale 1
		// with no bars.
		config.setWindowedMode(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		new Lwjgl3Application(new GMain(new DesktopMessage()), config);
	}
}

/*
 * Screens run in the order loadAssets, init, render each frame, then dispose, all working on the
 * shared GameStage. loadScreen hands the next screen to GMain together with a fade and a loading
 * actor. The default input handling consumes BACK and lets other keys and mouse moves pass
 * through.
 */
package com.ralmenix.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.ralmenix.GMain;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.tools.Util;

/** A screen: queues its assets in loadAssets, builds its actors on the GameStage in init, unloads them in dispose. */
public abstract class GScreen {
	public abstract void loadAssets();

	public abstract void init();

	public abstract void dispose();

	public void render(float delta) {
		GameStage.getStage().act(delta);
		GameStage.getStage().draw();
	}

	/** BACK runs the newest exit handler (Util.addExit). */
	public boolean gKeyDown(int keycode) {
		if (keycode == Keys.BACK) {
			Util.runExit();
			// Returning true marks BACK as handled, so it is not passed on.
			return true;
		}
		return false;
	}

	/** x, y in stage coordinates. */
	public boolean gMouseMoved(InputEvent event, float x, float y) {
		return false;
	}

	public void loadScreen(GScreen screen, GTransitionFade transition, LoadScreen.LoadingActor loadingActor) {
		GMain.getGMain().loadToScreen(screen, transition, loadingActor);
	}

	/** Pointer x in screen pixels. */
	public static int getX() {
		return Gdx.input.getX();
	}

	/** Pointer y in screen pixels. */
	public static int getY() {
		return Gdx.input.getY();
	}
}

/*
 * Owns the stage and the one active screen, and forwards render, input and lifecycle calls to that
 * screen. create builds a y-down orthographic camera inside a fit viewport, routes keys and mouse
 * moves from the stage to the screen, and opens the first screen. Switching screens disposes the
 * old one and clears the stage layers. It then loads the new screen's assets before the screen
 * initialises, and can start a fade transition on the stage root.
 */
package com.ralmenix;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.GMessageInterface;
import com.ralmenix.core.transitions.GTransitionFade;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.LoadScreen;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.scene.StartScreen;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.pak.PAK_ASSETS;
import com.ralmenix.screen.MenuScreen;

/** The libGDX application: one y-down 848x480 stage, one current GScreen. */
public class GMain extends ApplicationAdapter {
	/** Set by FeePay when the channel is huawei. */
	public static boolean isHuaWei;
	/** Set by StartScreen after six BACK presses. */
	public static boolean isTeachJump;
	private static GMain gMain;
	private GScreen screen;

	public GMain(GMessageInterface gmi) {
		// The last GMain built is the one getGMain returns; the message interface is installed
		// before create runs.
		gMain = this;
		GMessage.setGMessageInterface(gmi);
	}

	public static GMain getGMain() {
		return gMain;
	}

	@Override
	public void create() {
		OrthographicCamera camera = new OrthographicCamera();
		// true makes y grow downward, which the flipped fonts, particle effects and glyph quads
		// elsewhere rely on.
		camera.setToOrtho(true, GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		GameStage.init(new Stage(new FitViewport(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT, camera)));
		GameStage.getStage().addListener(new InputListener() {
			/** The desktop has no BACK key: Escape stands for it. */
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// A null screen, or one that does not handle the key, leaves the event unhandled.
				return screen != null && screen.gKeyDown(keycode == Keys.ESCAPE ? Keys.BACK : keycode);
			}

			@Override
			public boolean mouseMoved(InputEvent event, float x, float y) {
				return screen != null && screen.gMouseMoved(event, x, y);
			}
		});
		Gdx.input.setInputProcessor(GameStage.getStage());
		// Keeps the platform from acting on BACK itself, so screens can handle it.
		Gdx.input.setCatchKey(Keys.BACK, true);
		if (PAK_ASSETS.isDebugMode) Gdx.app.setLogLevel(Application.LOG_DEBUG);
		GameAssist.initColos();
		// Debug builds skip the start screen and open the menu directly.
		setScreen(PAK_ASSETS.isDebugMode ? new MenuScreen() : new StartScreen(), null);
	}

	@Override
	public void resize(int width, int height) {
		GameStage.getStage().getViewport().update(width, height);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		// Cleared to black each frame, so the viewport bars stay black.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (screen != null) screen.render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void dispose() {
		if (screen != null) screen.dispose();
		GameStage.getStage().dispose();
	}

	/** Disposes the old screen and clears the layers, loads the new screen's assets to the end, then inits it. */
	public void setScreen(GScreen screen, GTransitionFade transition) {
		if (this.screen != null) this.screen.dispose();
		// The old screen is disposed and the stage layers emptied before anything loads, so none
		// of its actors are drawn with the new screen.
		GameStage.clear();
		this.screen = screen;
		screen.loadAssets();
		// Blocks until everything loadAssets queued is ready, so init can get assets without
		// waiting.
		GAssetsManager.finishLoading();
		showScreen(screen, transition);
	}

	/** Switches to the screen while its assets load behind the loading actor. */
	public void loadToScreen(GScreen screen, GTransitionFade transition, LoadScreen.LoadingActor loadingActor) {
		setScreen(new LoadScreen(screen, transition, loadingActor), null);
	}

	/** Makes a screen whose assets are loaded the current one (LoadScreen's end). */
	public void showScreen(GScreen screen, GTransitionFade transition) {
		this.screen = screen;
		screen.init();
		// The transition runs on the whole stage root, after init has added the screen's actors.
		if (transition != null) transition.start(GameStage.getRoot());
	}
}

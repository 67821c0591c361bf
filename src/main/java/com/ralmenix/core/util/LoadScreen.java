/*
 * Acts as a temporary screen. init queues the target screen's assets and shows the loading actor
 * on the top layer. Each render then steps GAssetsManager and feeds the progress percentage to the
 * actor. When loading finishes, it removes the actor and asks GMain to show the target screen with
 * the transition.
 */
package com.ralmenix.core.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmenix.GMain;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.core.transitions.GTransitionFade;

/** Loads a screen's assets a little each frame behind a LoadingActor, then shows the screen. */
public class LoadScreen extends GScreen {
	private final GScreen screen;
	private final GTransitionFade transition;
	private final LoadingActor loadingActor;

	public LoadScreen(GScreen screen, GTransitionFade transition, LoadingActor loadingActor) {
		this.screen = screen;
		this.transition = transition;
		this.loadingActor = loadingActor;
	}

	@Override
	public void loadAssets() {
	}

	@Override
	public void init() {
		screen.loadAssets();
		GameStage.addActor(loadingActor, GameLayer.top);
		loadingActor.init();
	}

	@Override
	public void render(float delta) {
		// Loading steps before the stage draws, so the frame shows the latest progress.
		boolean finished = GAssetsManager.update();
		// The manager's 0..1 progress becomes 0..100; for example, 0.42 shows as 42.
		loadingActor.progress = GAssetsManager.getProgress() * 100;
		super.render(delta);
		if (finished) {
			loadingActor.remove();
			// The stage has already drawn on the finishing frame, so the bar shows its final value
			// once before the switch.
			GMain.getGMain().showScreen(screen, transition);
		}
	}

	@Override
	public void dispose() {
	}

	/** Drawn while loading; progress is 0..100. */
	public static abstract class LoadingActor extends Actor {
		protected float progress;

		/** Runs when loading starts. */
		public void init() {
			progress = 0;
		}
	}
}

/*
 * Checks that GameStage keeps one group per GameLayer in a fixed stacking order, so a hit test
 * finds the actor on the higher layer whatever order the actors were added in. It also checks that
 * getLayer and the layer enum share one group.
 */
package com.ralmenix.core.util;

import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.ralmenix.GdxTestSupport;
import org.junit.Test;

public class GameStageTest {
	/** Layers stack bottom..max whatever order actors are added in: the higher layer's actor is hit first. */
	@Test
	public void higherLayerCoversLowerOne() {
		GdxTestSupport.init();
		OrthographicCamera camera = new OrthographicCamera();
		// The camera is y-down and covers 848 by 480, the same size as the FitViewport.
		camera.setToOrtho(true, 848, 480);
		GameStage.init(new Stage(new FitViewport(848, 480, camera)));
		Actor high = new Actor(), low = new Actor();
		high.setSize(100, 100);
		low.setSize(100, 100);
		GameStage.addActor(high, GameLayer.top);
		// This actor is added after the top one and through the other entry point, so only layer
		// order can place it beneath.
		GameStage.addToLayer(GameLayer.map, low);
		assertSame(high, GameStage.getStage().hit(50, 50, true));
		GameStage.removeActor(GameLayer.top, high);
		assertSame(low, GameStage.getStage().hit(50, 50, true));
		assertSame(GameStage.getLayer(GameLayer.map), GameLayer.map.getGroup());
	}
}

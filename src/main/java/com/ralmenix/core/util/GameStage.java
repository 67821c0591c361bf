/*
 * Holds the single Stage and one named Group per GameLayer, indexed by ordinal. init must run
 * before any other method, because all of them read stage or layers. Screens place actors through
 * addToLayer or addActor, and clear empties every layer and recentres the camera between screens.
 */
package com.ralmenix.core.util;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmenix.tools.Tools;

/** The one Stage; its root holds one Group per GameLayer. */
public class GameStage {
	private static Stage stage;
	private static Group[] layers;

	public static void init(Stage gameStage) {
		stage = gameStage;
		layers = new Group[GameLayer.values().length];
		for (GameLayer layer : GameLayer.values()) {
			Group group = new Group();
			group.setName(layer.name());
			layers[layer.ordinal()] = group;
			// Groups are added in ordinal order, so a layer with a higher ordinal draws on top.
			stage.addActor(group);
		}
	}

	public static Stage getStage() {
		return stage;
	}

	public static Group getRoot() {
		return stage.getRoot();
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GameLayer layer, Actor... actors) {
		for (Actor actor : actors)
			layers[layer.ordinal()].addActor(actor);
	}

	public static void addActor(Actor actor, GameLayer layer) {
		layers[layer.ordinal()].addActor(actor);
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		layers[layer.ordinal()].removeActor(actor);
	}

	/** Moves the camera. */
	public static void translate(float x, float y) {
		// Offsets add up until clear resets the camera position.
		stage.getCamera().translate(x, y, 0);
	}

	/** Empties every layer and puts the camera back (Tools.setOffX 0). */
	public static void clear() {
		// Only the contents are removed; the layer groups stay on the root, so getLayer still
		// works afterwards.
		for (Group layer : layers)
			layer.clear();
		Camera camera = stage.getCamera();
		// Half the stage size centres the view on the stage again.
		camera.position.set(stage.getWidth() / 2, stage.getHeight() / 2, 0);
		Tools.setOffX = 0;
	}
}

/*
 * Declaration order is draw order: GameStage adds one Group per constant by ordinal, so later
 * constants draw above earlier ones.
 */
package com.ralmenix.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/** Drawing layers of the GameStage, bottom first (GameConstant.LAYER0..5). */
public enum GameLayer {
	bottom, map, sprite, ui, top, max;

	public Group getGroup() {
		return GameStage.getLayer(this);
	}
}

package com.ralmenix.core.util;

import com.badlogic.gdx.graphics.Color;

/**
 * Builds a libGDX Color from a packed int with red in the top byte and alpha in the lowest.
 */
public class GTools {
	/** rgba8888, e.g. 0x4bffecff. */
	public static Color getColor(int rgba8888) {
		return new Color(rgba8888);
	}
}

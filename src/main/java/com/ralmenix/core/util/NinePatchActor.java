/*
 * Wraps a NinePatch as a scene2d actor whose position, origin, size, scale and rotation all go
 * into NinePatch.draw. creatNinePatch builds the patches from a single region, cut so the patches
 * appear upright on the y-down stage.
 */
package com.ralmenix.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Draws a NinePatch over its bounds. */
public class NinePatchActor extends Actor {
	private final NinePatch ninePatch;

	public NinePatchActor(NinePatch ninePatch, float x, float y, float width, float height) {
		this.ninePatch = ninePatch;
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// The batch colour carries the actor's tint and the parent alpha into every patch.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		ninePatch.draw(batch, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}

	/**
	 * Cuts the region (a y-flipped one from Tools.getImage; it is turned upright here) into nine patches for the y-down
	 * stage: top/bottom are the image's top and bottom borders.
	 */
	public static NinePatch creatNinePatch(TextureRegion region, int left, int right, int top, int bottom) {
		// With the region upright, y 0 is the image's top row, so top is measured from the top
		// edge and row 0 is the top border.
		if (region.isFlipY()) region.flip(false, true);
		int width = region.getRegionWidth(), height = region.getRegionHeight();
		// Example: width 30 with left 8 and right 6 gives columns at x 0, 8 and 24, with widths 8,
		// 16 and 6.
		int[] xs = { 0, left, width - right }, ws = { left, width - left - right, right };
		int[] ys = { 0, top, height - bottom }, hs = { top, height - top - bottom, bottom };
		TextureRegion[] patches = new TextureRegion[9];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				TextureRegion patch = new TextureRegion(region, xs[col], ys[row], ws[col], hs[row]);
				// Each patch is flipped again so it draws the right way up on the flipped stage.
				patch.flip(false, true);
				// NinePatch draws its "bottom" row at y, which is the top on the y-down stage.
				patches[(2 - row) * 3 + col] = patch;
			}
		}
		return new NinePatch(patches);
	}
}

/*
 * Draws a background and over it the fill cropped to the stored fraction. Both get the actor's
 * origin, scale and rotation, so the fill turns and scales with the bar.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 简单进度条: the fill is cropped to value/max from the left; scale and rotation apply to the whole bar.
 */
public class SProgressActor extends Actor {
	private TextureRegion bg, fg;
	private final TextureRegion crop = new TextureRegion();
	private float percent;

	public SProgressActor(TextureRegion bg, TextureRegion fg) {
		this.bg = bg;
		this.fg = fg;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
	}

	public void setValue(float value, float max) {
		// A zero or negative max gives an empty bar instead of a division; 30 of 120 stores 0.25,
		// and 150 of 120 clamps to 1.
		percent = max <= 0 ? 0 : MathUtils.clamp(value / max, 0, 1);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(bg, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		if (percent > 0) {
			// The reused crop region is refilled from fg for the current fraction before each draw
			// and drawn at the actor width times that fraction.
			GProgressActor.cropX(crop, fg, percent, false);
			batch.draw(crop, getX(), getY(), getOriginX(), getOriginY(), getWidth() * percent, getHeight(), getScaleX(),
					getScaleY(), getRotation());
		}
	}
}

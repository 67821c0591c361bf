/*
 * Shows one region with the actor's colour, origin, scale and rotation. drawRegion is the shared
 * drawing step, which subclasses call with their own origin and extra scale.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 图片演员: draws its region stretched to the actor size, with origin, scale and rotation. A null
 * region draws nothing.
 */
public class TextureActor extends Actor {
	private TextureRegion region;

	public TextureActor() {
	}

	public TextureActor(TextureRegion region) {
		setRegion(region);
	}

	/** Also resets the size to the region's size. */
	public void setRegion(TextureRegion region) {
		this.region = region;
		// A null region leaves the size as it was.
		if (region != null) {
			setSize(region.getRegionWidth(), region.getRegionHeight());
		}
	}

	public TextureRegion getRegion() {
		return region;
	}

	public void setAlpha(float alpha) {
		// Writes into the actor's own colour, so the value lasts until changed and is multiplied
		// by the parent alpha when drawn.
		getColor().a = alpha;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		drawRegion(batch, parentAlpha, getOriginX(), getOriginY(), 1);
	}

	protected void drawRegion(Batch batch, float parentAlpha, float originX, float originY, float scale) {
		if (region == null) {
			return;
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The extra scale multiplies the actor's own, so 1 draws as set and 1.1 draws 10% larger
		// about the given origin.
		batch.draw(region, getX(), getY(), originX, originY, getWidth(), getHeight(), getScaleX() * scale,
				getScaleY() * scale, getRotation());
	}
}

/*
 * Both setters store their value and call update. update fires the listener's change when the band
 * index moves, and fires end once when progress falls to 0 or below. draw recomputes the same band
 * math every frame. ratio clamps progress/max to 0..1, bandIndex scales it by the layer count, and
 * getPercentX is the filled fraction inside that band.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 进度条: a background and one or more fill layers. With n layers the range 0..max is split into n
 * bands; the layer of the current band is cropped to the part of its band that is filled and the
 * layer below it is drawn whole (a many-layer life bar).
 */
public class GProgressActor extends Actor {
	private TextureRegion bg;
	private TextureRegion[] fg;
	private final TextureRegion crop = new TextureRegion();
	private float fgX, fgY;
	private int max = 100;
	private int progress;
	/** true: the fill keeps its right end and empties from the left. */
	private boolean left;
	/**
	 * Starts at -1 so the first update always reports a band.
	 */
	private int currentFgIndex = -1;
	/**
	 * Makes end fire only once per drop to 0; it is re-armed when progress goes above 0.
	 */
	private boolean ended;
	private ProgressChange changeListener;

	public GProgressActor(TextureRegion bg, TextureRegion... fg) {
		this.bg = bg;
		this.fg = fg;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
	}

	public void setMax(int max) {
		this.max = max;
		// A new max can move the band, so the listeners are checked again here.
		update();
	}

	public void setProgress(int progress) {
		this.progress = progress;
		update();
	}

	public void setFgXY(float x, float y) {
		fgX = x;
		fgY = y;
	}

	public void setLeft(boolean left) {
		this.left = left;
	}

	public void setChangeListener(ProgressChange changeListener) {
		this.changeListener = changeListener;
	}

	private float ratio() {
		// A max of 0 or less gives 0 instead of dividing by zero.
		return max <= 0 ? 0 : MathUtils.clamp((float) progress / max, 0, 1);
	}

	private int bandIndex() {
		// min keeps a full bar in the top band: 3 layers at ratio 1 give 3, which is clamped to 2.
		return Math.min(fg.length - 1, (int) (ratio() * fg.length));
	}

	/** The filled part of the current band, 0..1. */
	public float getPercentX() {
		// Example: with 3 layers and progress 50 of 100, ratio * 3 = 1.5, so the band is 1 and the
		// percent is 0.5.
		return MathUtils.clamp(ratio() * fg.length - bandIndex(), 0, 1);
	}

	private void update() {
		int index = bandIndex();
		if (index != currentFgIndex) {
			currentFgIndex = index;
			if (changeListener != null) {
				changeListener.change(index);
			}
		}
		if (progress > 0) {
			ended = false;
		} else if (!ended) {
			ended = true;
			if (changeListener != null) {
				changeListener.end();
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(bg, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		int index = bandIndex();
		// Band 0 has nothing below it; a higher band draws the previous layer at full width as its
		// base.
		if (index > 0) {
			drawFg(batch, fg[index - 1], 1);
		}
		drawFg(batch, fg[index], getPercentX());
	}

	private void drawFg(Batch batch, TextureRegion region, float percent) {
		if (percent <= 0) {
			return;
		}
		// Only the width is cut; the layer keeps its full height.
		float w = region.getRegionWidth() * percent;
		float offX = 0;
		cropX(crop, region, percent, left);
		if (left) {
			// With left set, the cropped right part is shifted so its right edge stays at the end
			// of the bar.
			offX = region.getRegionWidth() - w;
		}
		// The origin is shifted by the same amount, so scale and rotation pivot on the actor's
		// origin and not the layer's.
		batch.draw(crop, getX() + fgX + offX, getY() + fgY, getOriginX() - fgX - offX, getOriginY() - fgY, w,
				region.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
	}

	/** Sets out to the left part (or the right part) of region, percent of its width; flips are kept. */
	static void cropX(TextureRegion out, TextureRegion region, float percent, boolean rightPart) {
		out.setRegion(region);
		// Working in u keeps the crop correct for atlas regions: 0.25 of u 0.5..0.7 gives a width
		// of 0.05.
		float du = (region.getU2() - region.getU()) * percent;
		if (rightPart) {
			out.setU(region.getU2() - du);
		} else {
			out.setU2(region.getU() + du);
		}
	}

	public interface ProgressChange {
		/** The fill layer being drawn changed. */
		void change(int currentFgIndex);

		/** The progress reached 0. */
		void end();
	}
}

/*
 * Keeps a value in min..max snapped to a step and draws it as track, fill and knob. Touching or
 * dragging maps the local x to a value through slideTo, which snaps and clamps via setValue and
 * calls the listener only when the value moved. setValue and setMax change the value silently.
 * Defaults are the range 0..1 with step 0.01.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * 滑动条: a track, its fill up to the value and a knob at the value. A touch or drag on the track
 * sets the value, snapped to the step, and tells the listener when it changed.
 */
public class SlideProgress extends Group {
	private TextureRegion bg, fg, knob;
	private final TextureRegion crop = new TextureRegion();
	private float min = 0, max = 1, step = 0.01f;
	private float value;
	private SlideListener listener;

	public SlideProgress(TextureRegion bg, TextureRegion fg, TextureRegion knob) {
		this.bg = bg;
		this.fg = fg;
		this.knob = knob;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				slideTo(x);
				// Returning true lets this touch's drags reach touchDragged.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				slideTo(x);
			}
		});
	}

	public void setMax(float min, float max, float step) {
		this.min = min;
		this.max = max;
		this.step = step;
		// Re-snaps and clamps the current value to the new range and step.
		setValue(value);
	}

	/** Sets the value without telling the listener. */
	public void setValue(float value) {
		if (step > 0) {
			// Snaps to the nearest step counted from min: with min 0 and step 0.25, a value of 0.6
			// gives round(2.4) = 2, so 0.5. A step of 0 or less skips snapping.
			value = min + Math.round((value - min) / step) * step;
		}
		this.value = MathUtils.clamp(value, min, max);
	}

	public float getValue() {
		return value;
	}

	public void setListener(SlideListener listener) {
		this.listener = listener;
	}

	private void slideTo(float x) {
		float old = value;
		// x becomes the fraction across the width: width 200, x 50 and range 0..10 give 2.5 before
		// snapping, and touches past either end pin to min or max.
		setValue(min + MathUtils.clamp(x / getWidth(), 0, 1) * (max - min));
		// The value is compared after snapping, so drags within one step don't call the listener.
		if (value != old && listener != null) {
			listener.change(value);
		}
	}

	private float percent() {
		// An empty or reversed range reads as 0, which keeps the fill empty and the knob at the
		// left.
		return max > min ? (value - min) / (max - min) : 0;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		boolean transform = isTransform();
		if (transform) {
			// With transform on, the group's matrix is applied and drawing happens at local 0,0;
			// otherwise it happens at the group's own x and y. The resetTransform at the end must
			// pair with this call.
			applyTransform(batch, computeTransform());
		}
		float x = transform ? 0 : getX(), y = transform ? 0 : getY();
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(bg, x, y, getWidth(), getHeight());
		float p = percent();
		if (p > 0) {
			GProgressActor.cropX(crop, fg, p, false);
			// The fill uses fg's own size, not the actor's, centred vertically; the knob's centre
			// sits at the fraction times the actor width.
			batch.draw(crop, x, y + (getHeight() - fg.getRegionHeight()) / 2, fg.getRegionWidth() * p,
					fg.getRegionHeight());
		}
		batch.draw(knob, x + getWidth() * p - knob.getRegionWidth() / 2f,
				y + (getHeight() - knob.getRegionHeight()) / 2, knob.getRegionWidth(), knob.getRegionHeight());
		drawChildren(batch, parentAlpha);
		if (transform) {
			resetTransform(batch);
		}
	}

	public interface SlideListener {
		void change(float value);
	}
}

/*
 * Adds a click listener to a TextureActor and, while that listener reports a press, draws the
 * region enlarged about its centre. Only the drawing changes, so size, origin and hit area stay as
 * they are. The shorter constructors default to scaling on with factor 1.1.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 图片按钮: while pressed it is drawn scaled by the press scale about its centre.
 */
public class TextureButton extends TextureActor {
	/**
	 * Tracks press state only; this class attaches no click callback to it.
	 */
	private final ClickListener pressListener = new ClickListener();
	private boolean pressScale;
	private float scaleValue;

	public TextureButton(TextureRegion region) {
		this(region, true, 1.1f);
	}

	public TextureButton(TextureRegion region, float scale) {
		this(region, true, scale);
	}

	public TextureButton(TextureRegion region, boolean pressScale) {
		this(region, pressScale, 1.1f);
	}

	/**
	 * @param pressScale
	 *            whether pressing scales the button
	 * @param scale
	 *            the scale while pressed
	 */
	public TextureButton(TextureRegion region, boolean pressScale, float scale) {
		super(region);
		this.pressScale = pressScale;
		this.scaleValue = scale;
		addListener(pressListener);
	}

	public boolean isPressed() {
		return pressListener.isPressed();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (pressScale && isPressed()) {
			// The centre origin makes the press grow evenly: a 100×40 button at 1.1 draws 110×44
			// around the point 50,20.
			drawRegion(batch, parentAlpha, getWidth() / 2, getHeight() / 2, scaleValue);
		} else {
			super.draw(batch, parentAlpha);
		}
	}
}

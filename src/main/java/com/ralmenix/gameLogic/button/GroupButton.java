/*
 * Button built as a Group around a background actor. A ClickListener added in the constructor
 * tracks the press, and draw multiplies the scale only while the button is pressed. The
 * constructors chain: the region-and-scale form wraps the region in a TextureActor through
 * changeBg. The other constructors then set the resting scale or turn the press scaling off.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

/**
 * 组按钮: the background is a child actor, so actors added at index 0 draw behind it. While
 * pressed the whole group is drawn scaled by scaleValue about its origin (the centre by default).
 */
public class GroupButton extends Group {
	/**
	 * Kept as a field so that isPressed can read its state.
	 */
	private final ClickListener pressListener = new ClickListener();
	private Actor bg;
	private float scaleValue = 1.1f;
	private boolean scaleButton = true;

	public GroupButton() {
		addListener(pressListener);
	}

	public GroupButton(TextureRegion bg, float scale) {
		this();
		scaleValue = scale;
		changeBg(new TextureActor(bg));
	}

	/** @param normalScale the scale when not pressed */
	public GroupButton(TextureRegion bg, float scale, float normalScale) {
		this(bg, scale);
		// Set after the background, so the size stays the background's size and the group scale
		// enlarges or shrinks it.
		setScale(normalScale);
	}

	public GroupButton(TextureRegion bg, float scale, boolean scaleButton) {
		this(bg, scale);
		this.scaleButton = scaleButton;
	}

	/** Replaces the background, sizes the button to it (times its scale) and centres the origin. */
	public void changeBg(Actor bg) {
		int index = 0;
		if (this.bg != null) {
			// The new background takes the old one's place in the child order, so children in
			// front of it stay in front.
			index = Math.max(0, this.bg.getZIndex());
			this.bg.remove();
		}
		this.bg = bg;
		addActorAt(index, bg);
		// Uses the background's scaled size: 100x40 at scale 0.5 gives a 50x20 button.
		setSize(bg.getWidth() * bg.getScaleX(), bg.getHeight() * bg.getScaleY());
		// A centred origin makes the press scaling grow from the middle; it must be set again if
		// the size changes later.
		setOrigin(Align.center);
	}

	public void setScaleValue(float scaleValue) {
		this.scaleValue = scaleValue;
	}

	public void setScaleButton(boolean scaleButton) {
		this.scaleButton = scaleButton;
	}

	public void addActor(Actor actor, float x, float y) {
		addActor(actor);
		// The position is in the group's local coordinates.
		actor.setPosition(x, y);
	}

	public boolean isPressed() {
		return pressListener.isPressed();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (scaleButton && isPressed()) {
			float sx = getScaleX(), sy = getScaleY();
			// The scale is changed, used for drawing and restored inside draw, so act and hit
			// tests keep the normal scale: 1.2 with scaleValue 1.1 draws at 1.32.
			setScale(sx * scaleValue, sy * scaleValue);
			super.draw(batch, parentAlpha);
			setScale(sx, sy);
		} else {
			super.draw(batch, parentAlpha);
		}
	}
}

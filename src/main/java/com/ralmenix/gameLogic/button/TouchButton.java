/*
 * A group that draws one of up to three regions under its children. getRegion chooses the region
 * from the checked flag set by setChecked and the press state of a click listener. Clicks never
 * change the checked flag here; callers set it. The id is a plain tag that callers set and read.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 两态按钮: shows the down region while pressed (the up region when down is null) and the checked
 * region while checked. The region is drawn at the actor size under the children.
 */
public class TouchButton extends Group {
	private final ClickListener pressListener = new ClickListener();
	private TextureRegion up, down, checked;
	private boolean isChecked;
	private int id;

	public TouchButton(TextureRegion up, TextureRegion down) {
		this(up, down, null);
	}

	/**
	 * up sets the size and is the fallback region, so it must not be null; down and checked may
	 * be.
	 */
	public TouchButton(TextureRegion up, TextureRegion down, TextureRegion checked) {
		this.up = up;
		this.down = down;
		this.checked = checked;
		setSize(up.getRegionWidth(), up.getRegionHeight());
		addListener(pressListener);
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public boolean isPressed() {
		return pressListener.isPressed();
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** The region drawn now. */
	public TextureRegion getRegion() {
		// Checked wins over pressed: a checked button that is pressed still shows checked. With no
		// checked region it falls back to down while pressed, or up.
		if (isChecked && checked != null) {
			return checked;
		}
		return isPressed() && down != null ? down : up;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		boolean transform = isTransform();
		if (transform) {
			// With transform on, drawing is in local space at 0,0; the matching resetTransform
			// after the children restores the batch.
			applyTransform(batch, computeTransform());
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(getRegion(), transform ? 0 : getX(), transform ? 0 : getY(), getWidth(), getHeight());
		drawChildren(batch, parentAlpha);
		if (transform) {
			resetTransform(batch);
		}
	}
}

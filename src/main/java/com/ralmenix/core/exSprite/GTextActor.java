/*
 * draw scales the shared font for this actor, then lays out the text with the actor's colour and
 * alpha and offsets it vertically. It draws the text and restores the font's scale, so other users
 * of the same font are not affected.
 */
package com.ralmenix.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * Text in a (y-down, flipped) BitmapFont with colour markup ([SN]...[]) enabled, laid out in the
 * actor's box: aligned horizontally by the alignment, wrapped at the box width when wrap is on,
 * centred vertically unless the alignment says top or bottom. setFontSzie scales the shared font
 * to about that line height while this actor draws.
 */
public class GTextActor extends Actor {
	private final BitmapFont font;
	private final GlyphLayout layout = new GlyphLayout();
	private final Color textColor = new Color();
	private final boolean wrap;
	private final float lineHeight;
	private String text = "";
	private int alignment = Align.left;
	private float fontScale = 1;

	public GTextActor(BitmapFont font) {
		this(font, "", true);
	}

	public GTextActor(BitmapFont font, String text, boolean wrap) {
		this.font = font;
		this.wrap = wrap;
		// Turns markup on for the shared font, for every actor that uses it.
		font.getData().markupEnabled = true;
		// Line height at scale 1; abs keeps it positive whatever the sign of scaleY.
		lineHeight = Math.abs(font.getData().lineHeight / font.getData().scaleY);
		setText(text);
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setFontSzie(int size) {
		// With a 32-pixel line height, size 24 gives scale 0.75.
		fontScale = size / lineHeight;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		BitmapFontData data = font.getData();
		float oldScaleX = data.scaleX, oldScaleY = data.scaleY;
		data.setScale(fontScale * getScaleX(), fontScale * getScaleY());
		Color color = getColor();
		// The reused colour carries parentAlpha, so group fades reach the text.
		layout.setText(font, text, textColor.set(color.r, color.g, color.b, color.a * parentAlpha), getWidth(),
				alignment, wrap && getWidth() > 0);
		float y = getY();
		if ((alignment & Align.top) != 0) {
			// With box height 100 and text height 40, top adds 60, no vertical flag adds 30 and
			// bottom adds nothing.
			y += getHeight() - layout.height;
		} else if ((alignment & Align.bottom) == 0) {
			y += (getHeight() - layout.height) / 2;
		}
		font.draw(batch, layout, getX(), y);
		data.setScale(oldScaleX, oldScaleY);
	}
}

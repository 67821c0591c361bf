/*
 * Draws a number glyph by glyph from one texture region cut into equal columns, skipping
 * characters the strip lacks. Constructors make standalone instances, while getNumSprite takes one
 * from a shared pool; free returns it and reset blanks it. set fixes the strip and layout, and
 * setNum recomputes the width whenever the text changes.
 */
package com.ralmenix.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;
import com.ralmenix.core.animation.Releasable;

/**
 * A number drawn from a horizontal strip: the digits 0-9, then the characters of extra, all of
 * one width. spacing goes between glyphs. anchor places the text on the actor's (x, y) in a 3x3
 * grid: anchor / 3 picks left, centre or right, anchor % 3 top, middle or bottom (y points
 * down). The width is the natural width of the current text.
 */
public class GNumSprite extends Actor implements Pool.Poolable, Releasable {
	private static final Pool<GNumSprite> pool = new Pool<GNumSprite>() {
		@Override
		protected GNumSprite newObject() {
			return new GNumSprite();
		}
	};

	private TextureRegion region;
	private String num = "";
	private String extra = "";
	private int spacing;
	private int anchor;
	private float glyphWidth;

	private GNumSprite() {
	}

	public GNumSprite(TextureRegion region, int num, int spacing) {
		// Anchor 0 puts the text's top-left corner on the actor's position.
		this(region, num, spacing, (byte) 0);
	}

	public GNumSprite(TextureRegion region, int num, int spacing, byte anchor) {
		this(region, String.valueOf(num), "", spacing, anchor);
	}

	public GNumSprite(TextureRegion region, String num, String extra, int spacing, int anchor) {
		set(region, num, extra, spacing, anchor);
	}

	public static GNumSprite getNumSprite(TextureRegion region, int num, int spacing, byte anchor) {
		return getNumSprite(region, String.valueOf(num), "", spacing, anchor);
	}

	public static GNumSprite getNumSprite(TextureRegion region, int num, String extra, int spacing, byte anchor) {
		return getNumSprite(region, String.valueOf(num), extra, spacing, anchor);
	}

	public static GNumSprite getNumSprite(TextureRegion region, String num, String extra, int spacing, byte anchor) {
		GNumSprite sprite = pool.obtain();
		// set overwrites region, extra, spacing and anchor, which reset leaves as they were after
		// the last use.
		sprite.set(region, num, extra, spacing, anchor);
		return sprite;
	}

	private void set(TextureRegion region, String num, String extra, int spacing, int anchor) {
		this.region = region;
		this.extra = extra;
		this.spacing = spacing;
		this.anchor = anchor;
		// Every column has the same width: a 130-pixel strip with extra "+" has 11 columns of
		// about 11.8 pixels.
		glyphWidth = region.getRegionWidth() / (10f + extra.length());
		setHeight(region.getRegionHeight());
		setNum(num);
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	public void setNum(String num) {
		this.num = num;
		setWidth(textWidth());
	}

	/** Strip index of c, or -1 when the strip has no such glyph. */
	private int glyph(char c) {
		// Digits map to columns 0-9 and extra's characters follow, so with extra "+" the plus is
		// column 10; a minus sign with no glyph gives -1.
		return c >= '0' && c <= '9' ? c - '0' : extra.indexOf(c) < 0 ? -1 : 10 + extra.indexOf(c);
	}

	private float textWidth() {
		int count = 0;
		for (int i = 0; i < num.length(); i++) {
			if (glyph(num.charAt(i)) >= 0) {
				count++;
			}
		}
		// Only drawable glyphs count: "12a" with 12-pixel glyphs and spacing 2 is 2 * 12 + 1 * 2 =
		// 26.
		return count == 0 ? 0 : count * glyphWidth + (count - 1) * spacing;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float h = region.getRegionHeight();
		// anchor / 3 is 0, 1 or 2, shifting left by none, half or all of the width; anchor 4
		// centres the text both ways.
		float x = getX() - textWidth() * (anchor / 3) / 2;
		float y = getY() - h * (anchor % 3) / 2;
		// du is one column's share of the region's u range.
		float u = region.getU(), du = (region.getU2() - u) / (10 + extra.length());
		for (int i = 0; i < num.length(); i++) {
			int index = glyph(num.charAt(i));
			if (index >= 0) {
				// v2 and v are swapped so glyphs come out upright under the y-down camera.
				batch.draw(region.getTexture(), x, y, glyphWidth, h, u + index * du, region.getV2(),
						u + (index + 1) * du, region.getV());
				x += glyphWidth + spacing;
			}
		}
	}

	/** Back to the pool, removed from its parent. */
	@Override
	public void free() {
		remove();
		clearActions();
		pool.free(this);
	}

	@Override
	public void reset() {
		region = null;
		num = "";
		setBounds(0, 0, 0, 0);
		setScale(1);
		setColor(Color.WHITE);
		setVisible(true);
		setName(null);
	}
}

/*
 * Checks that GNumSprite lays out a string of digit and extra glyphs cut from one strip. A Batch
 * built with java.lang.reflect.Proxy records the x, y and u of each draw call instead of
 * rendering, and the recorded values are compared with the expected layout around the anchor.
 */
package com.ralmenix.core.exSprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmenix.GdxTestSupport;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GNumSpriteTest {
	/** "x12" from a strip of 0-9 plus "x" (11 glyphs of 12 px), spacing -2, centred on (100, 50). */
	@Test
	public void extraCharsAreLaidOutAroundTheAnchor() {
		GdxTestSupport.init();
		// A 132 by 20 pixmap holds 11 cells of 12 px, so glyph k covers u from k/11 to (k+1)/11.
		TextureRegion strip = new TextureRegion(new Texture(new Pixmap(132, 20, Pixmap.Format.RGBA8888)));
		GNumSprite num = GNumSprite.getNumSprite(strip, "x12", "x", -2, (byte) 4);
		num.setPosition(100, 50);
		// Three glyphs of 12 minus two gaps at spacing -2 give 36 - 4 = 32.
		assertEquals(3 * 12 - 2 * 2, num.getWidth(), 0.001f);

		final List<float[]> glyphs = new ArrayList<float[]>();
		Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class},
				(proxy, method, args) -> {
					if (method.getName().equals("draw")) {
						// This assumes the sprite calls draw(texture, x, y, width, height, u, v,
						// u2, v2), where args[5] is u; the Float casts depend on that overload.
						glyphs.add(new float[] {(Float) args[1], (Float) args[2], (Float) args[5]});
					}
					// Calls that return a Color get a fresh object the sprite can read or change;
					// every other call gets null.
					return method.getReturnType() == Color.class ? new Color() : null;
				});
		num.draw(batch, 1);
		// x = 100 - 32 / 2 = 84, y = 50 - 20 / 2 = 40; the glyphs step by 12 - 2; u picks the strip cell.
		assertEquals(3, glyphs.size());
		// 'x' follows 0-9 in the strip, so it is cell 10 and u = 10/11; '1' and '2' are cells 1
		// and 2.
		assertArrayEquals(new float[] {84, 40, 10 / 11f}, glyphs.get(0), 0.001f);
		assertArrayEquals(new float[] {94, 40, 1 / 11f}, glyphs.get(1), 0.001f);
		assertArrayEquals(new float[] {104, 40, 2 / 11f}, glyphs.get(2), 0.001f);
	}
}

/*
 * Checks how KillButton draws a partly charged fill. A proxy Batch copies the region and box of
 * each five-argument region draw, and the last such draw is compared with a quarter of a
 * vertically flipped 100 px image.
 */
package com.ralmenix.gameLogic.button;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmenix.GdxTestSupport;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class KillButtonTest {
	/** A quarter charge draws the lowest quarter of the flipped fill image, upright, at the button's bottom. */
	@Test
	public void fillRisesFromTheBottomOfTheImage() {
		GdxTestSupport.init();
		final TextureRegion[] drawn = new TextureRegion[1];
		final float[] box = new float[4];
		Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] { Batch.class },
				(proxy, method, args) -> {
					// Only draw(TextureRegion, x, y, width, height) is captured. The region is
					// copied so that later changes to the same object cannot alter the recorded v
					// values.
					if (method.getName().equals("draw") && args.length == 5 && args[0] instanceof TextureRegion) {
						drawn[0] = new TextureRegion((TextureRegion) args[0]);
						for (int i = 0; i < 4; i++) {
							box[i] = (Float) args[i + 1];
						}
					}
					return null;
				});
		TextureRegion bg = ButtonPressTest.region(100, 100), fg = ButtonPressTest.region(100, 100);
		fg.flip(false, true);
		KillButton kill = new KillButton(bg, fg);
		kill.setPosition(540, 390);
		kill.setPercent(0.25f);
		kill.draw(batch, 1);
		// In the flipped fill, v = 1 lies at the image bottom, so a quarter charge spans v from 1
		// to 0.75.
		assertEquals(1, drawn[0].getV(), 0.0001f);
		assertEquals(0.75f, drawn[0].getV2(), 0.0001f);
		// 465 = 390 + 100 - 25, so the 25 px fill ends at the button's lower edge, 490.
		assertEquals(465, box[1], 0);
		assertEquals(25, box[3], 0);
	}
}

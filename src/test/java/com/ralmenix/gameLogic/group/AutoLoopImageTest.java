/*
 * Checks that AutoLoopImage, after scrolling for half a second, draws its image twice so the strip
 * wraps around. A proxy Batch records the x of each five-argument draw made by the group's first
 * child.
 */
package com.ralmenix.gameLogic.group;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmenix.GdxTestSupport;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class AutoLoopImageTest {
	/** Scrolled 30 to the right, the image's second copy fills the 30 left of it. */
	@Test
	public void theSecondCopyFillsTheGapOnTheLeft() {
		GdxTestSupport.init();
		AutoLoopImage loop = new AutoLoopImage(new TextureRegion(new Texture(100, 10, Pixmap.Format.RGBA8888)));
		// The 30 px offset after 0.5 s implies 60 px per second from a start of 0.
		loop.act(0.5f);
		final List<Object> xs = new ArrayList<Object>();
		Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] { Batch.class },
				(proxy, method, args) -> {
					if (method.getName().equals("draw") && args.length == 5) {
						xs.add(args[1]);
					}
					return null;
				});
		loop.getChildren().first().draw(batch, 1);
		// The copy sits one image width to the left: 30 - 100 = -70.
		assertEquals(Arrays.asList(30f, -70f), xs);
	}
}

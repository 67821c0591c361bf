/*
 * Checks how Tools.getImage turns numeric image ids into regions of textures loaded through
 * GAssetsManager, and that its cache lets go of a region on unloadTextureRegion.
 */
package com.ralmenix.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.GdxTestSupport;
import org.junit.Test;

public class ToolsTest {
	/** Ids below 571 are regions of their pack's atlas, 571..600 (one more than IMG_LEN) imageOther files; y-flipped, shared until unloaded. */
	@Test
	public void imageIdsMapToPackRegionsOrLooseFiles() {
		GdxTestSupport.init();
		// 570 is the last packed id. It must share texture, x and width with region zhanshen of
		// atlas tiao2, and come back flipped in y.
		TextureRegion packed = Tools.getImage(570);
		TextureAtlas.AtlasRegion atlasRegion = GAssetsManager.getTextureAtlas("tiao2").findRegion("zhanshen");
		assertSame(atlasRegion.getTexture(), packed.getTexture());
		assertEquals(atlasRegion.getRegionX(), packed.getRegionX());
		assertEquals(atlasRegion.getRegionWidth(), packed.getRegionWidth());
		assertTrue(packed.isFlipY());

		// 571 is the first loose file and 600 the last. Each is backed by the same texture the
		// asset manager returns.
		assertSame(GAssetsManager.getTexture("back.jpg"), Tools.getImage(571).getTexture());
		TextureRegion loose = Tools.getImage(600);
		assertSame(GAssetsManager.getTexture("price29.png"), loose.getTexture());
		assertTrue(loose.isFlipY());
		// A second call returns the cached object. After unloadTextureRegion the next call builds
		// a new one.
		assertSame(loose, Tools.getImage(600));
		Tools.unloadTextureRegion(600);
		assertNotSame(loose, Tools.getImage(600));
	}
}

/*
 * Resolves PAK_ASSETS image ids to TextureRegions, caching one region per id. An id inside a
 * packNameStr row's [start, end) range comes from that row's atlas, looked up by file name without
 * extension; any other id is a loose texture. The load methods only queue assets with
 * GAssetsManager, by pack or by loose file.
 */
package com.ralmenix.tools;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.pak.PAK_ASSETS;

/** Images by PAK_ASSETS id: pack images are regions of imagePack/<pack>.atlas, the others are imageOther/<name>. */
public class Tools {
	/** Camera x offset of the world; full-screen groups pin their x to it. 0 outside the battle. */
	public static float setOffX;
	private static final TextureRegion[] regions = new TextureRegion[PAK_ASSETS.imageNameStr.length];

	/** The packNameStr row holding the image, or -1 for a loose image. */
	private static int getPack(int id) {
		for (int row = 0; row < PAK_ASSETS.packNameStr.length; row++) {
			String[] pack = PAK_ASSETS.packNameStr[row];
			// Rows hold start, end and atlas name as strings, parsed on each lookup; for a row
			// "100","150", ids 100 to 149 match and 150 does not.
			if (Integer.parseInt(pack[0]) <= id && id < Integer.parseInt(pack[1])) return row;
		}
		return -1;
	}

	/** The image as a y-flipped region, shared; loaded at once if it is not yet. */
	public static TextureRegion getImage(int id) {
		TextureRegion region = regions[id];
		if (region == null) {
			String name = PAK_ASSETS.imageNameStr[id];
			int pack = getPack(id);
			if (pack < 0) {
				region = new TextureRegion(GAssetsManager.getTexture(name));
			} else {
				// The atlas region is found by the image name without its extension, so "a.png" is
				// looked up as "a".
				region = new TextureRegion(GAssetsManager.getTextureAtlas(PAK_ASSETS.packNameStr[pack][2]).findRegion(name.substring(0, name.lastIndexOf('.'))));
			}
			// Flipped once when cached; since the region is shared, every caller sees the flip,
			// and flipping it again would undo it for all of them.
			region.flip(false, true);
			regions[id] = region;
		}
		return region;
	}

	public static void loadPackTextureRegion(int pack) {
		GAssetsManager.loadTextureAtlas(PAK_ASSETS.packNameStr[pack][2]);
	}

	/** Queues a loose image (or the pack that holds the image). */
	public static void loadTextureRegion(int id) {
		int pack = getPack(id);
		if (pack < 0) GAssetsManager.loadTexture(PAK_ASSETS.imageNameStr[id]);
		else loadPackTextureRegion(pack);
	}

	public static void unloadTextureRegion(int id) {
		// Packed ids return at once, keeping their atlas and cached region; a loose image is
		// uncached before its texture is unloaded, so the next getImage builds a new region.
		if (getPack(id) >= 0) return;
		regions[id] = null;
		GAssetsManager.unloadTexture(PAK_ASSETS.imageNameStr[id]);
	}

	public static void loadParticleEffect(int id) {
		GAssetsManager.loadParticleEffect(id);
	}
}

/*
 * Wraps one shared GAssetManagerImpl behind static calls that build each asset's path from
 * PAK_ASSETS folders and names. A screen queues assets with the load calls and drives them with
 * update or finishLoading. The get calls fetch an asset; when it was never queued, they queue it
 * and block until it and its dependencies are ready. Fonts are loaded flipped and textures
 * optionally with linear filtering, and the same parameters are passed on both the queue and the
 * fetch path.
 */
package com.ralmenix.AssetManger;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.SkeletonData;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.pak.PAK_ASSETS;

/** Static facade over the one asset manager. load* queue an asset; get* return it, loading it at once if needed. */
public class GAssetsManager {
	private static final String IMAGE_PACK_PATH = "imagePack/";
	private static final String IMAGE_OTHER_PATH = "imageOther/";
	/**
	 * Created when the class is first used; every static call here shares it.
	 */
	private static final GAssetManagerImpl manager = new GAssetManagerImpl();

	private static <T> T get(String path, Class<T> type, AssetLoaderParameters<T> parameter) {
		// Queues only when the path is unknown; finishLoadingAsset then blocks until this one path
		// and its dependencies are loaded, and returns the asset.
		if (!manager.contains(path)) manager.load(path, type, parameter);
		return manager.finishLoadingAsset(path);
	}

	static String atlasPath(String packName) {
		// The particle loader also uses this to find its two atlases, so both follow one path
		// rule.
		return IMAGE_PACK_PATH + packName + ".atlas";
	}

	private static String spinePath(String name) {
		return PAK_ASSETS.SPINE_PATH + name + ".json";
	}

	private static String particlePath(int id) {
		// The name array is indexed by id, so an id outside it throws.
		return PAK_ASSETS.DATAPARTICAL_PATH + PAK_ASSETS.DATAPARTICAL_NAME[id];
	}

	public static void loadSpine(int id) {
		loadSpine(PAK_ASSETS.SPINE_NAME[id]);
	}

	public static void loadSpine(String name) {
		// Only queues; the skeleton is ready once update reports done, after finishLoading, or
		// through getSkeletonData.
		manager.load(spinePath(name), SkeletonData.class);
	}

	public static void unloadSpine(int id) {
		unload(spinePath(PAK_ASSETS.SPINE_NAME[id]));
	}

	public static SkeletonData getSkeletonData(String name) {
		return get(spinePath(name), SkeletonData.class, null);
	}

	public static void loadParticleEffect(int id) {
		manager.load(particlePath(id), ParticleEffect.class);
	}

	/** The loaded (already y-flipped) effect; copy it before use. */
	public static ParticleEffect getParticleEffect(int id) {
		return get(particlePath(id), ParticleEffect.class, null);
	}

	public static void loadMusic(int id) {
		manager.load(PAK_ASSETS.MUSIC_PATH + PAK_ASSETS.MUSIC_NAME[id], Music.class);
	}

	public static Music getMusic(String name) {
		// Takes the name, not the id: loadMusic(id) and getMusic(MUSIC_NAME[id]) build the same
		// path.
		return get(PAK_ASSETS.MUSIC_PATH + name, Music.class, null);
	}

	public static void unloadMusic(String name) {
		unload(PAK_ASSETS.MUSIC_PATH + name);
	}

	public static void loadSound(int id) {
		manager.load(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[id], Sound.class);
	}

	public static Sound getSound(String name) {
		return get(PAK_ASSETS.SOUND_PATH + name, Sound.class, null);
	}

	private static BitmapFontLoader.BitmapFontParameter fontParameter() {
		BitmapFontLoader.BitmapFontParameter parameter = new BitmapFontLoader.BitmapFontParameter();
		// Flipped glyphs match the y-down camera GMain sets up; without this, text would draw
		// upside down.
		parameter.flip = true;
		return parameter;
	}

	/** Loaded flipped for the y-down stage. */
	public static void loadBitmapFont(String path) {
		manager.load(path, BitmapFont.class, fontParameter());
	}

	public static BitmapFont getBitmapFont(String path) {
		return get(path, BitmapFont.class, fontParameter());
	}

	/** name needs no file: the loader's load(name, file) runs when the queue reaches it and its result is stored. */
	public static void loadCustomData(String name, GAssetManagerImpl.GDataAssetLoad loader) {
		manager.load(name, Object.class, new GAssetManagerImpl.DataParameter(loader));
	}

	/** imagePack/<packName>.atlas */
	public static void loadTextureAtlas(String packName) {
		manager.load(atlasPath(packName), TextureAtlas.class);
	}

	public static TextureAtlas getTextureAtlas(String packName) {
		return get(atlasPath(packName), TextureAtlas.class, null);
	}

	private static TextureLoader.TextureParameter textureParameter() {
		TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
		// Linear filtering for minification and magnification only when GameConstant.isFilter is
		// on; otherwise the TextureParameter defaults stay.
		if (GameConstant.isFilter) parameter.minFilter = parameter.magFilter = TextureFilter.Linear;
		return parameter;
	}

	/** imageOther/<name> */
	public static void loadTexture(String name) {
		manager.load(IMAGE_OTHER_PATH + name, Texture.class, textureParameter());
	}

	public static Texture getTexture(String name) {
		return get(IMAGE_OTHER_PATH + name, Texture.class, textureParameter());
	}

	public static void unloadTexture(String name) {
		unload(IMAGE_OTHER_PATH + name);
	}

	private static void unload(String path) {
		// Checked first, so unloading a path that was never loaded does nothing.
		if (manager.contains(path)) manager.unload(path);
	}

	/** Loads a little; true when the queue is empty. */
	public static boolean update() {
		return manager.update();
	}

	public static boolean isFinished() {
		return manager.isFinished();
	}

	/** 0..1 */
	public static float getProgress() {
		return manager.getProgress();
	}

	public static void finishLoading() {
		// Blocks until every queued asset is loaded; GMain.setScreen calls it after loadAssets.
		manager.finishLoading();
	}
}

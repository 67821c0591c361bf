/*
 * Extends libGDX's AssetManager, resolving paths as internal files, with three synchronous
 * loaders. Spine skeletons first load the atlas beside their json. Particle effects look up their
 * emitter images by name in two fixed atlases. Arbitrary objects are built by a callback passed in
 * the load parameter. Each loader lists the atlases it needs as dependencies, so the manager loads
 * them before calling load, which then fetches them with manager.get.
 */
package com.ralmenix.AssetManger;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.ralmenix.pak.PAK_ASSETS;

/** The AssetManager with loaders for spine skeletons, particle effects and custom data. */
public class GAssetManagerImpl extends AssetManager {
	/** Loads a custom data entry; the file need not exist. */
	public static interface GDataAssetLoad {
		Object load(String fileName, FileHandle file);
	}

	public GAssetManagerImpl() {
		super(new InternalFileHandleResolver());
		setLoader(SkeletonData.class, new SkeletonDataLoader(getFileHandleResolver()));
		setLoader(ParticleEffect.class, new ParticleLoader(getFileHandleResolver()));
		// Registered for Object.class, so any load with that type goes to DataLoader and must
		// carry a DataParameter.
		setLoader(Object.class, new DataLoader(getFileHandleResolver()));
	}

	static class DataParameter extends AssetLoaderParameters<Object> {
		final GDataAssetLoad loader;

		DataParameter(GDataAssetLoad loader) {
			this.loader = loader;
		}
	}

	static class DataLoader extends SynchronousAssetLoader<Object, DataParameter> {
		DataLoader(FileHandleResolver resolver) {
			super(resolver);
		}

		@Override
		public Object load(AssetManager manager, String fileName, FileHandle file, DataParameter parameter) {
			// Requires a DataParameter, which loadCustomData always passes; whatever its callback
			// returns, even for a file that does not exist, becomes the stored asset.
			return parameter.loader.load(fileName, file);
		}

		@Override
		public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, DataParameter parameter) {
			// No dependencies: the callback loads everything itself.
			return null;
		}
	}

	/** spine/<name>.json with its spine/<name>.atlas. */
	static class SkeletonDataLoader extends SynchronousAssetLoader<SkeletonData, AssetLoaderParameters<SkeletonData>> {
		SkeletonDataLoader(FileHandleResolver resolver) {
			super(resolver);
		}

		private static String atlasPath(FileHandle file) {
			// Same path with the extension swapped: spine/hero.json gives spine/hero.atlas.
			return file.pathWithoutExtension() + ".atlas";
		}

		@Override
		public SkeletonData load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<SkeletonData> parameter) {
			// The atlas is already loaded here because getDependencies lists it; the skeleton's
			// attachments take their regions from it.
			return new SkeletonJson(manager.get(atlasPath(file), TextureAtlas.class)).readSkeletonData(file);
		}

		@Override
		public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<SkeletonData> parameter) {
			return Array.with(new AssetDescriptor(atlasPath(file), TextureAtlas.class));
		}
	}

	/** A particle effect whose images are regions of the imageParticle atlas, else of imageAParticle; flipped for the y-down stage. */
	static class ParticleLoader extends SynchronousAssetLoader<ParticleEffect, AssetLoaderParameters<ParticleEffect>> {
		/**
		 * Built once when the class loads, from pack names in PAK_ASSETS, through the same
		 * imagePack/<name>.atlas rule GAssetsManager uses.
		 */
		private static final String PARTICLE_ATLAS = GAssetsManager.atlasPath(PAK_ASSETS.packNameStr[PAK_ASSETS.PACK_IMAGEPARTICLE][2]);
		private static final String A_PARTICLE_ATLAS = GAssetsManager.atlasPath(PAK_ASSETS.packNameStr[PAK_ASSETS.PACK_IMAGEAPARTICLE][2]);

		ParticleLoader(FileHandleResolver resolver) {
			super(resolver);
		}

		@Override
		public ParticleEffect load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<ParticleEffect> parameter) {
			TextureAtlas atlas = manager.get(PARTICLE_ATLAS, TextureAtlas.class);
			TextureAtlas aAtlas = manager.get(A_PARTICLE_ATLAS, TextureAtlas.class);
			ParticleEffect effect = new ParticleEffect();
			effect.loadEmitters(file);
			for (ParticleEmitter emitter : effect.getEmitters()) {
				Array<Sprite> sprites = new Array<Sprite>();
				for (String path : emitter.getImagePaths()) {
					// Only the bare image name matters: backslashes become slashes first, so a
					// Windows-style path such as fx\spark.png still yields spark.
					String name = new FileHandle(path.replace('\\', '/')).nameWithoutExtension();
					Sprite sprite = atlas.createSprite(name);
					// Falls back to the second atlas when the first has no region of that name;
					// createSprite gives null where neither atlas has it.
					sprites.add(sprite != null ? sprite : aAtlas.createSprite(name));
				}
				// loadEmitters reads only emitter settings, so these sprites are the emitter's
				// only images.
				emitter.setSprites(sprites);
			}
			effect.flipY();
			return effect;
		}

		@Override
		public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<ParticleEffect> parameter) {
			return Array.with(new AssetDescriptor(PARTICLE_ATLAS, TextureAtlas.class), new AssetDescriptor(A_PARTICLE_ATLAS, TextureAtlas.class));
		}
	}
}

/*
 * Keeps one loaded particle effect as a template and hands out pooled GameParticle actors, each
 * owning its own copy of that template. Particles come back through free, which GameParticle calls
 * when it is done. The registry lets other code reach a system by its particle id.
 */
package com.ralmenix.Particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Pool;
import com.ralmenix.AssetManger.GAssetsManager;

/**
 * One particle effect (dataPartical/ + its name) and a pool of GameParticles playing copies of it.
 * Each new system is registered under its id; getGParticleSystem finds it again.
 */
public class GParticleSystem {
	/**
	 * One entry per id: a second system built with the same id replaces the first here.
	 */
	private static final IntMap<GParticleSystem> systems = new IntMap<GParticleSystem>();

	private final ParticleEffect effect;
	private final Pool<GameParticle> pool;
	private boolean loop;

	public GParticleSystem(int id) {
		this(id, 1, 1);
	}

	public GParticleSystem(int id, int initialCapacity, int max) {
		effect = GAssetsManager.getParticleEffect(id);
		// At most max freed particles are kept for reuse; each new particle copies the template
		// effect.
		pool = new Pool<GameParticle>(initialCapacity, max) {
			@Override
			protected GameParticle newObject() {
				return new GameParticle(GParticleSystem.this, new ParticleEffect(effect));
			}
		};
		systems.put(id, this);
	}

	/** The system registered under id, or null. */
	public static GParticleSystem getGParticleSystem(int id) {
		return systems.get(id);
	}

	/** Set before create: true restarts a finished effect, false frees it once it has played. */
	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public GameParticle create() {
		GameParticle particle = pool.obtain();
		particle.obtained();
		// Copies the system's current loop flag, so setLoop affects only particles created
		// afterwards.
		particle.setLoop(loop);
		return particle;
	}

	public GameParticle create(float x, float y) {
		GameParticle particle = create();
		particle.setPosition(x, y);
		return particle;
	}

	public GameParticle create(Group parent, float x, float y) {
		GameParticle particle = create(x, y);
		parent.addActor(particle);
		return particle;
	}

	void free(GameParticle particle) {
		pool.free(particle);
	}
}

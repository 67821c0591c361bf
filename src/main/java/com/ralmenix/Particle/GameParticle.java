/*
 * Each frame, act places the effect, advances it, then restarts or releases it once it is
 * complete. The pooled flag, cleared by obtained, governs the hand-off with GParticleSystem, so a
 * particle returns to the pool once per use.
 */
package com.ralmenix.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.ralmenix.core.animation.Releasable;

/**
 * A pooled actor playing one copy of its system's effect, drawn at (effectX, effectY) inside the
 * actor. A finished effect restarts when looping; otherwise the particle frees itself.
 */
public class GameParticle extends Group implements Pool.Poolable, Releasable {
	private final GParticleSystem system;
	private final ParticleEffect effect;
	private boolean loop;
	private boolean pooled;
	private float effectX, effectY;

	GameParticle(GParticleSystem system, ParticleEffect effect) {
		this.system = system;
		this.effect = effect;
		// Started here, so a fresh particle plays as soon as it is added to a stage.
		effect.start();
	}

	void obtained() {
		pooled = false;
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public void scaleEffect(float scaleX, float scaleY) {
		effect.scaleEffect(scaleX, scaleY);
	}

	public void setEffectXY(float x, float y) {
		effectX = x;
		effectY = y;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// With transform on, the batch already carries the actor's position, so only the offset is
		// applied; without it, the position is added by hand.
		if (isTransform()) {
			effect.setPosition(effectX, effectY);
		} else {
			effect.setPosition(getX() + effectX, getY() + effectY);
		}
		effect.update(delta);
		if (effect.isComplete()) {
			if (loop) {
				effect.start();
			} else {
				free();
			}
		}
	}

	@Override
	protected void drawChildren(Batch batch, float parentAlpha) {
		effect.draw(batch);
		super.drawChildren(batch, parentAlpha);
	}

	/** Back to the pool: removed from its parent, its actions and actor settings dropped. */
	@Override
	public void free() {
		// Guards against a second free, for example from a FreeActor action after the effect has
		// already freed the particle.
		if (pooled) {
			return;
		}
		pooled = true;
		remove();
		clearActions();
		// Actor settings go back to defaults before the pool sees the particle, so the next create
		// starts with zero bounds, no rotation and transform on.
		setBounds(0, 0, 0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setVisible(true);
		setTransform(true);
		setEffectXY(0, 0);
		system.free(this);
	}

	/** Restarts the effect from its first frame, at its unscaled size. */
	@Override
	public void reset() {
		effect.reset();
	}
}

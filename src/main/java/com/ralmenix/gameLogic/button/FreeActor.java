/*
 * A TextureActor that comes from a libGDX pool holding up to 100 free actors per class. freeActor
 * obtains one and records its pool, and free removes it from the stage and returns it. reset
 * restores the defaults, so a reused actor starts from the same state as a new one.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.ralmenix.core.animation.Releasable;

/**
 * 可回收的图片演员: obtained from a pool, given back by free().
 */
public class FreeActor extends TextureActor implements Pool.Poolable, Releasable {
	private Pool pool;

	public static FreeActor createTextureActor(TextureRegion region) {
		FreeActor actor = freeActor(FreeActor.class);
		actor.setRegion(region);
		return actor;
	}

	public static <T extends FreeActor> T freeActor(Class<T> clazz) {
		Pool<T> pool = Pools.get(clazz, 100);
		T actor = pool.obtain();
		((FreeActor) actor).pool = pool;
		return actor;
	}

	/** Removes the actor and returns it to its pool; a second call only resets it. */
	@Override
	public void free() {
		remove();
		Pool p = pool;
		// Clearing pool first means a repeated free only resets the actor, so it never enters the
		// pool twice.
		pool = null;
		if (p != null) {
			p.free(this);
		} else {
			reset();
		}
	}

	@Override
	public void reset() {
		setRegion(null);
		setPosition(0, 0);
		setSize(0, 0);
		setOrigin(0, 0);
		setScale(1);
		setRotation(0);
		setColor(1, 1, 1, 1);
		setVisible(true);
		setTouchable(Touchable.enabled);
		setName(null);
		clearActions();
		// Actions and listeners are cleared as well, so a reused actor keeps none from its last
		// use.
		clearListeners();
	}
}

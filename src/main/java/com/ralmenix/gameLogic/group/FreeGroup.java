/*
 * A poolable group that releases itself and its children. free calls free on every Releasable
 * child, removes all children and removes the group from its parent. It then returns the group to
 * the pool it came from, or only resets it if it has no pool. Get instances through group or
 * freeGroup so that the pool is recorded.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.SnapshotArray;
import com.ralmenix.core.animation.Releasable;

public class FreeGroup extends Group implements Pool.Poolable , Releasable {
	private Pool pool;
	
	public Pool getPool() {
		return pool;
	}


	public void setPool(Pool pool) {
		this.pool = pool;
	}


	@Override
	public void free() {
		SnapshotArray<Actor> children = getChildren();
		Actor[] actors = children.begin();
		Actor actor;
		// The loop runs in reverse inside begin/end, so the snapshot stays valid even if a child's
		// free removes it from this group.
		for (int i = children.size - 1; i >= 0; i--) {
			actor = actors[i];
			if (actor instanceof Releasable) {
				Releasable freeActor = (Releasable)actor;
				freeActor.free();
			}
		}
		children.end();
		clear();
		remove();
		if (pool != null) {
			pool.free(this);
			// Clearing the pool means a second free on this instance only resets it and does not
			// return it to the pool again.
			pool = null;
		} else {
			reset();
		}
		Gdx.app.log("GDX_LOG", "FreeGroup.free()"+toString() + " "+hashCode());
	}
	
	@Override
	public void reset() {
		setPosition(0, 0);
		setScale(1);
		setColor(1, 1, 1, 1);
		setSize(0, 0);
		setOrigin(0, 0);
		setRotation(0);
		setDebug(false);
		setVisible(true);
	}

	public static FreeGroup group(){
		return freeGroup(FreeGroup.class);
	}
	
	public static <T extends FreeGroup> T freeGroup(Class<T> clazz){
		// Pools.get keeps one pool per class, holding at most 15 free instances.
		Pool<T> pool = Pools.get(clazz, 15);
		T group = pool.obtain();
		group.setPool(pool);
		return group;
	}
}

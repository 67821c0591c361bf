/*
 * Checks GParticleSystem's pooling: a one-shot effect detaches from its parent when it ends and
 * the next create returns that same object, while one created after setLoop(true) stays attached.
 */
package com.ralmenix.Particle;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.GdxTestSupport;
import org.junit.Test;

public class GParticleSystemTest {
	/** GameSuccess's star burst (35) plays once, frees itself and is reused; a looping one stays. */
	@Test
	public void finishedOneShotReturnsToThePoolWhileALoopStays() {
		GdxTestSupport.init();
		// The new system is registered under id 35, as the next line checks.
		GParticleSystem system = new GParticleSystem(35, 1, 2);
		assertSame(system, GParticleSystem.getGParticleSystem(35));
		Group parent = new Group();
		GameParticle burst = system.create(parent, 10, 20);
		system.setLoop(true);
		GameParticle looped = system.create(parent, 0, 0);
		// Up to 600 steps of 0.05 s, 30 s of play, stopping as soon as the burst has detached.
		for (int i = 0; i < 600 && burst.getParent() != null; i++) {
			parent.act(0.05f);
		}
		assertNull(burst.getParent());
		assertSame(parent, looped.getParent());
		// The pool hands back the freed burst rather than a new effect.
		assertSame(burst, system.create(5, 5));
	}
}

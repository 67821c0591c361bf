/*
 * Drives a SpineActor through one non-looping animation. It checks that pausing holds back time,
 * and that the complete event, isEnd and a queued follow-up animation all happen in step with act
 * calls.
 */
package com.ralmenix.core.spine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.spine.AnimationState;
import com.ralmenix.GdxTestSupport;
import org.junit.Test;

public class SpineActorTest {
	/** StartScreen's flow: "chuxian" completes once, the listener queues looping "putong". */
	@Test
	public void completeReachesTheListenerOnlyWhileUnpaused() {
		GdxTestSupport.init();
		final SpineActor actor = new SpineActor("fengmian");
		actor.setAnimation(0, "chuxian", false);
		final int[] completes = {0};
		actor.addStateListener(new AnimationState.AnimationStateAdapter() {
			@Override
			public void complete(AnimationState.TrackEntry entry) {
				completes[0]++;
				actor.addAnimation(0, "putong", true, 0);
				// The listener removes itself inside the callback so later completions of the
				// looping animation are not counted; the final count of 1 relies on this.
				actor.removeStateListener(this);
			}
		});
		float end = actor.getAnimationState().getCurrent(0).getAnimationEnd();

		actor.setPause(true);
		// While paused, even a delta past the animation end advances nothing.
		actor.act(end + 1);
		assertEquals(0, completes[0]);
		assertFalse(actor.isEnd());

		actor.setPause(false);
		actor.act(end + 0.01f);
		assertEquals(1, completes[0]);
		assertTrue(actor.isEnd());

		for (int i = 0; i < 3; i++) {
			// Three more full-length steps let the queued looping entry take over, and with the
			// listener gone, completes stays at 1.
			actor.act(end);
		}
		assertEquals("putong", actor.getCurrentName());
		assertFalse(actor.isEnd());
		assertEquals(1, completes[0]);
	}
}

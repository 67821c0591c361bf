/*
 * Builds a SlideRound ring of five 20-wide actors with no stage or libGDX setup, sets index 4 to
 * the front and steps act in 0.02 s ticks. After one tick item 0 already lies right of centre, so
 * the ring turned back one step rather than forward four. After 50 more ticks, one second, item 4
 * sits centred at full scale.
 */
package com.ralmenix.gameLogic.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

public class SlideRoundTest {
	/** A picked head turns to the front by the shorter way: from 0 to 4 of 5 the ring turns back one step. */
	@Test
	public void pickedItemTurnsToTheFrontTheShortWay() {
		Array<Actor> items = new Array<Actor>();
		for (int i = 0; i < 5; i++) {
			Actor item = new Actor();
			item.setSize(20, 20);
			items.add(item);
		}
		SlideRound<Actor> ring = new SlideRound<Actor>(240, 80);
		ring.add(items);
		ring.initUI();
		ring.setIndex(4);
		ring.act(0.02f);
		assertTrue(items.get(0).getX(Align.center) > ring.getWidth() / 2);
		for (int i = 0; i < 50; i++) {
			ring.act(0.02f);
		}
		assertEquals(1, items.get(4).getScaleX(), 0.001f);
		assertEquals(ring.getWidth() / 2, items.get(4).getX(Align.center), 0.01f);
	}
}

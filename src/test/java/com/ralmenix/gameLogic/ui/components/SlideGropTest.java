/*
 * Checks SlideGrop both through its paging methods and through synthetic touch events. touch
 * builds one InputEvent at an x offset from the actor's left edge and 10 units up, then fires it
 * at the actor, so its listeners see a press, drag or release with no input device. The single
 * test pages through three 100-wide actors and counts how often the call listener is told.
 */
package com.ralmenix.gameLogic.ui.components;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.ralmenix.GdxTestSupport;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class SlideGropTest {
	/**
	 * Created on the first touch and kept for the whole class.
	 */
	static Stage stage;
	static void touch(Actor actor, InputEvent.Type type, float x) {
		InputEvent event = new InputEvent();
		event.setType(type);
		if (stage == null) {
			// The Batch is a dynamic proxy whose every method returns null, so the Stage is built
			// without a GL context. It is never drawn here, since a call that returns a primitive
			// would fail on the null.
			stage = new Stage(new ScreenViewport(), (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(),
					new Class<?>[] { Batch.class }, (proxy, method, args) -> null));
		}
		event.setStage(stage);
		// x is an offset from the actor's left, so 80 lands 80 units in.
		event.setStageX(actor.getX() + x);
		event.setStageY(actor.getY() + 10);
		actor.fire(event);
	}

	/** Arrows and drags page within the ends and tell the listener the new item; silent jumps stay silent. */
	@Test
	public void pagesAreChangedByArrowsAndDrags() {
		GdxTestSupport.init();
		SlideGrop<Actor> slide = new SlideGrop<Actor>();
		slide.initUI();
		Array<Actor> pages = new Array<Actor>();
		for (int i = 0; i < 3; i++) {
			Actor page = new Actor();
			page.setSize(100, 50);
			pages.add(page);
		}
		slide.add(pages);
		final Array<Actor> told = new Array<Actor>();
		slide.setCallListener(told::add);

		// goLeft moves from 0 to 1 and goRight moves back. The second goRight, at index 0, stays
		// put and tells nothing, so only two moves are told.
		slide.goLeft();
		assertEquals(1, slide.getSelectedIndex());
		slide.goRight();
		slide.goRight();
		assertEquals(0, slide.getSelectedIndex());
		assertEquals(2, told.size);
		assertEquals(pages.get(0), told.get(1));

		// a drag of 60 to the left (more than a fifth of the 100 page) shows the next page
		touch(slide, InputEvent.Type.touchDown, 80);
		touch(slide, InputEvent.Type.touchDragged, 40);
		touch(slide, InputEvent.Type.touchUp, 20);
		assertEquals(1, slide.getSelectedIndex());
		assertEquals(pages.get(1), told.peek());
		// a short drag springs back
		touch(slide, InputEvent.Type.touchDown, 50);
		touch(slide, InputEvent.Type.touchDragged, 65);
		touch(slide, InputEvent.Type.touchUp, 65);
		assertEquals(1, slide.getSelectedIndex());
		assertEquals(3, told.size);

		// The false form moves without telling. The one-argument form tells, raising told to 4.
		slide.setSelectedIndex(2, false);
		assertEquals(3, told.size);
		slide.setSelectedIndex(2);
		assertEquals(4, told.size);
		assertEquals(pages.get(2), told.peek());
	}
}

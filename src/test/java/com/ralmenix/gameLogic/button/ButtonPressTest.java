/*
 * Drives button widgets with InputEvents fired straight at the actor, then reads back their
 * region, pressed state or reported value. The touch helper turns a local point into stage
 * coordinates by adding the actor's position. It builds one Stage on first use, whose proxy Batch
 * answers every call with null, so only event routing takes place. KillButtonTest also uses
 * region.
 */
package com.ralmenix.gameLogic.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.ralmenix.GdxTestSupport;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class ButtonPressTest {
	/**
	 * Created on the first touch and reused by every later event in the same JVM.
	 */
	static Stage stage;
	static TextureRegion region(int w, int h) {
		return new TextureRegion(new Texture(new Pixmap(w, h, Pixmap.Format.RGBA8888)));
	}

	static void touch(Actor actor, InputEvent.Type type, float x, float y) {
		InputEvent event = new InputEvent();
		event.setType(type);
		if (stage == null) {
			stage = new Stage(new ScreenViewport(), (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(),
					new Class<?>[] { Batch.class }, (proxy, method, args) -> null));
		}
		event.setStage(stage);
		// Adding the actor's position is enough only while the actor has no parent transform,
		// scale or rotation.
		event.setStageX(actor.getX() + x);
		event.setStageY(actor.getY() + y);
		// Pointer 0 and button 0 describe a primary touch.
		event.setPointer(0);
		event.setButton(0);
		actor.fire(event);
	}

	/** Pressed shows the down region (the up one when there is none); checked wins over both. */
	@Test
	public void touchButtonShowsItsPressAndCheckState() {
		GdxTestSupport.init();
		TextureRegion up = region(40, 20), down = region(40, 20), checked = region(40, 30);
		TouchButton button = new TouchButton(up, down, checked);
		button.setPosition(100, 50);
		// The size is taken from the regions, and all three are 40 wide.
		assertEquals(40, button.getWidth(), 0);
		touch(button, InputEvent.Type.touchDown, 10, 10);
		assertSame(down, button.getRegion());
		touch(button, InputEvent.Type.touchUp, 10, 10);
		assertSame(up, button.getRegion());
		button.setChecked(true);
		assertSame(checked, button.getRegion());

		TouchButton noDown = new TouchButton(up, null);
		touch(noDown, InputEvent.Type.touchDown, 10, 10);
		assertSame(up, noDown.getRegion());

		TextureButton textureButton = new TextureButton(up, true, 1.1f);
		touch(textureButton, InputEvent.Type.touchDown, 10, 10);
		assertTrue(textureButton.isPressed());
		touch(textureButton, InputEvent.Type.touchUp, 10, 10);
		assertFalse(textureButton.isPressed());
	}

	/** A touch at 73.3 of a 200-wide track gives 0.37 at step 0.01; a drag that snaps to the same value and setValue stay quiet. */
	@Test
	public void slideProgressSnapsTheDraggedValueToTheStep() {
		GdxTestSupport.init();
		SlideProgress slide = new SlideProgress(region(200, 20), region(200, 20), region(20, 30));
		final float[] told = { -1, 0 };
		slide.setMax(0, 1, 0.01f);
		// Starting at 0.5 makes the first touch a real change that the listener must report.
		slide.setValue(0.5f);
		slide.setListener(value -> {
			told[0] = value;
			told[1]++;
		});
		// 73.3 / 200 = 0.3665, and rounding to the 0.01 step gives 0.37.
		touch(slide, InputEvent.Type.touchDown, 73.3f, 10);
		assertEquals(0.37f, told[0], 0.0001f);
		// 74.5 / 200 = 0.3725 also rounds to 0.37, so the count stays at 1.
		touch(slide, InputEvent.Type.touchDragged, 74.5f, 10);
		assertEquals(1, told[1], 0);
		// Far past the track end, the value clamps to the maximum 1, a real change, so the count
		// becomes 2.
		touch(slide, InputEvent.Type.touchDragged, 500, 10);
		assertEquals(1f, slide.getValue(), 0.0001f);
		assertEquals(2, told[1], 0);
		// A value set from code does not reach the listener, so only touches are counted.
		slide.setValue(0.2f);
		assertEquals(2, told[1], 0);
	}
}

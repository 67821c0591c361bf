/*
 * Tests two CustomActions helpers through plain scene2d acting: FreeActor at the end of a sequence
 * detaching a FreeGroup and returning its number sprite to the pool, and goTo inside an endless
 * repeat starting each loop from its own start point.
 */
package com.ralmenix.core.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.GdxTestSupport;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.gameLogic.group.FreeGroup;
import org.junit.Test;

public class CustomActionsTest {
	/** As GameAssist's crit number: the sequence ends in FreeActor, which frees the group and its number. */
	@Test
	public void freeActorFreesTheGroupAndItsReleasableChildren() {
		GdxTestSupport.init();
		// A blank strip texture; the test checks only object identity, not what is drawn.
		TextureRegion strip = new TextureRegion(new Texture(new Pixmap(100, 10, Pixmap.Format.RGBA8888)));
		GNumSprite number = GNumSprite.getNumSprite(strip, 47, 0, (byte) 0);
		FreeGroup group = FreeGroup.group();
		group.addActor(number);
		group.addAction(Actions.sequence(Actions.moveBy(0, -40, 0.3f), CustomActions.FreeActor()));
		Group layer = new Group();
		layer.addActor(group);
		// Three steps of 0.2 s make 0.6 s, past the 0.3 s move, so FreeActor has run.
		for (int i = 0; i < 3; i++) {
			layer.act(0.2f);
		}
		assertNull(group.getParent());
		// Asking again with the same strip returns the freed sprite object, which shows it went
		// back to the pool.
		assertSame(number, GNumSprite.getNumSprite(strip, 1, 0, (byte) 0));
	}

	/** As the level-up and story arrows: a repeated goTo bobs, each loop starting back where it began. */
	@Test
	public void aRepeatedGoToStartsEachLoopWhereItBegan() {
		Actor arrow = new Actor();
		arrow.setPosition(0, 10);
		arrow.addAction(Actions.repeat(-1, CustomActions.goTo(0, 4, 1f, CustomActions.linear)));
		arrow.act(1f);
		arrow.act(0.5f);
		// From y 10, the first second ends loop one at 4; loop two starts back at 10, and half a
		// second moves it halfway to 4, giving 7. Starting from 4 instead would leave it at 4.
		assertEquals(7f, arrow.getY(), 0.001f);
	}
}

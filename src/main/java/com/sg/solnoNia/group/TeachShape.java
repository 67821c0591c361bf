/*
 * A tutorial overlay that highlights one rectangle. initShape centres a CircleActor at (x, y) and
 * surrounds it with four half-transparent panels that fill the rest of the screen, while
 * teachShapePanel holds only one translucent actor. CircleActor claims touches inside its hit
 * rectangle and passes other touches within its bounds to the parent group. Color and alpha
 * setters tint only the panels, the size setters are ignored, and setTouchable affects only the
 * circle. reset() clears the state so an instance obtained through freeGroup starts empty.
 */
package com.sg.solnoNia.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.tools.Tools;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.group.FreeGroup;
import com.ralmenix.pak.GameConstant;

public class TeachShape extends FreeGroup {

	/**
	 * This stays null until one of the init methods runs; setHitBounds and setCircleListener
	 * expect it to be set.
	 */
	private CircleActor circleActor;
	/**
	 * After initShape this holds the four panels in the order up, inRight, down, inLeft; initPanel
	 * leaves it as it was.
	 */
	private Array<FreeActor> shapePanel;
	private float tx,ty;
	
	private TeachShape() {
		shapePanel = new Array<FreeActor>(4);
	}
	
	@Override
	public void reset() {
		super.reset();
		if (circleActor != null) {
			circleActor = null;
		}
		if (shapePanel != null) {
			shapePanel.clear();
		}
		tx = ty = 0;
	}
	
	public static TeachShape teachShape(float x, float y) {
		// Uses image 21 at its natural region size.
		TeachShape ts = freeGroup(TeachShape.class);
		TextureRegion region = Tools.getImage(21);
		ts.initShape(region, x, y, region.getRegionWidth(), region.getRegionHeight());
		return ts;
	}
	
	public static TeachShape teachShape(float x, float y, float w, float h) {
		TeachShape ts = freeGroup(TeachShape.class);
		TextureRegion region = Tools.getImage(21);
		ts.initShape(region, x, y, w, h);
		return ts;
	}
	
	public static TeachShape teachShape(TextureRegion region, float x, float y,  float w, float h) {
		TeachShape ts = freeGroup(TeachShape.class);
		ts.initShape(region, x, y, w, h);
		return ts;
	}
	
	public static TeachShape teachShapePanel() {
		TeachShape ts = freeGroup(TeachShape.class);
		ts.initPanel();
		return ts;
	}
	
	private void initPanel() {
		clear();
		circleActor = FreeActor.freeActor(CircleActor.class);
		circleActor.setRegion(Tools.getImage(0));
		circleActor.getColor().a = 0.5f;
		addActor(circleActor);
	}
	
	private void initShape(TextureRegion region, float x, float y, float width, float height) {
		clear();
		tx = x;
		ty = y;
		circleActor = FreeActor.freeActor(CircleActor.class);
		circleActor.setRegion(region);
		circleActor.setSize(width, height);
		circleActor.setPosition(x, y, Align.center);
		shapePanel = new Array<FreeActor>(4);
		// four translucent panels that cover the screen around the highlighted area
		float top = y - height / 2;
		float bottom = y + height / 2;
		float left = x - width / 2;
		float right = x + width / 2;
		FreeActor up = createShape(0, 0, GameConstant.SCREEN_WIDTH, top);
		FreeActor inRight = createShape(right, top, GameConstant.SCREEN_WIDTH - right, height);
		FreeActor down = createShape(0, bottom, GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT - bottom);
		FreeActor inLeft = createShape(0, top, left, height);
		addActor(up);
		addActor(inRight);
		addActor(down);
		addActor(inLeft);
		addActor(circleActor);
		shapePanel.addAll(up, inRight, down, inLeft);
	}
	
	private FreeActor createShape(float x, float y, float width, float height) {
		// Negative sizes are clamped to 0. For example, with x 20 and w 100, left is -30, so
		// inLeft gets width 0.
		float w = width < 0 ? 0 : width;
		float h = height < 0 ? 0 : height;
		FreeActor actor = FreeActor.createTextureActor(Tools.getImage(0));
		actor.setBounds(x, y, w, h);
		actor.getColor().a = 0.5f;
		return actor;
	}

	public float getTx() {
		return tx;
	}

	public float getTy() {
		return ty;
	}
	
	@Override
	public void act(float delta) {
		// The horizontal offset is applied before children act.
		setX(Tools.setOffX);
		super.act(delta);
	}
	
	/**
	 * Only the circle's touchable changes; the group's own setting is left untouched.
	 */
	@Override
	public void setTouchable(Touchable touchable) {
		if (circleActor != null) {
			circleActor.setTouchable(touchable);
		}
	}
	
	public void setHitBounds(float x, float y, float w, float h) {
		circleActor.setHitBounds(x, y, w, h);
	}
	
	public void setCircleListener(EventListener listener) {
		circleActor.addListener(listener);
	}
	
	/**
	 * The group's and the circle's colors are unaffected; only the panels change.
	 */
	@Override
	public void setColor(Color color) {
		for (int i = 0; i < shapePanel.size; i++) {
			shapePanel.get(i).setColor(color);
		}
	}
	@Override
	public void setColor(float r, float g, float b, float a) {
		for (int i = 0; i < shapePanel.size; i++) {
			shapePanel.get(i).setColor(r, g, b, a);
		}
	}
	public void setAlpha(float a) {
		for (int i = 0; i < shapePanel.size; i++) {
			shapePanel.get(i).getColor().a = a;
		}
	}

	/**
	 * Resizing is ignored, so the group keeps its current size.
	 */
	@Override
	@Deprecated
	public void setSize(float width, float height) {
	}

	@Override
	@Deprecated
	public void setWidth(float width) {
	}

	@Override
	@Deprecated
	public void setHeight(float height) {
	}

	@Override
	@Deprecated
	public void setBounds(float x, float y, float width, float height) {
	}
	
	public static class CircleActor extends FreeActor {
		private float hitX, hitY;
		private float hitW, hitH;

		public void setSize(float width, float height) {
			super.setSize(width, height);
			// Setting the size resets the hit area to the full actor, so setHitBounds must come
			// after any setSize.
			setHitBounds(0, 0, width, height);
		}

		public void setHitBounds(float x, float y, float w, float h) {
			hitX = x;
			hitY = y;
			hitW = w;
			hitH = h;
		}

		public Actor hit(float x, float y, boolean touchable) {
			if (touchable && getTouchable() != Touchable.enabled)
				return null;
			// The ranges are half-open in local coordinates. For example, with hit bounds (10, 10,
			// 20, 20) on a 50×50 actor, (15, 15) returns this actor, while (35, 5) falls inside
			// the actor and returns the parent.
			if (x >= hitX && x < hitX + hitW && y >= hitY && y < hitY + hitH)
				return this;
			// touches outside the hit area but inside the actor go to the parent
			if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight())
				return getParent();
			// A touch outside the actor returns null, so the search moves on to other actors.
			return null;
		}

	}
	
}

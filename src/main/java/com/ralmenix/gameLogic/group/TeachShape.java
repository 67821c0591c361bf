/*
 * Builds a tutorial mask from pooled groups. It places a central actor over a target rectangle and
 * four half-transparent strips over the rest of the screen. Through teachShapePanel it instead
 * makes a single half-transparent actor. Touches in the central actor's hit area reach that actor,
 * while other touches on it go to the group. The color and alpha setters act only on the strips
 * saved in shapePanel, and the size setters are disabled. tx and ty hold the rectangle centre set
 * by initShape.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

/**
 * 教导形状群组
 * 
 *
 */
public class TeachShape extends FreeGroup {

	private CircleActor circleActor;// 中央圆形矩形区域
	private Array<FreeActor> shapePanel = new Array<FreeActor>(4);// 背景

	private TeachShape() {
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
		tx = 0;
		ty = 0;
	}

	public static TeachShape teachShape(float cx, float cy) {
		TeachShape teachShape = freeGroup(TeachShape.class);
		// Uses the region's own pixel size as the rectangle size.
		TextureRegion region = Tools.getImage(593);
		teachShape.initShape(region, cx, cy, region.getRegionWidth(), region.getRegionHeight());
		return teachShape;
	}

	public static TeachShape teachShape(float cx, float cy, float w, float h) {
		TeachShape teachShape = freeGroup(TeachShape.class);
		TextureRegion region = Tools.getImage(593);
		teachShape.initShape(region, cx, cy, w, h);
		return teachShape;
	}

	public static TeachShape teachShape(TextureRegion region, float cx, float cy, float w, float h) {
		TeachShape teachShape = freeGroup(TeachShape.class);
		teachShape.initShape(region, cx, cy, w, h);
		return teachShape;
	}

	public static TeachShape teachShapePanel() {
		TeachShape teachShape = freeGroup(TeachShape.class);
		teachShape.initPanel();
		return teachShape;
	}

	// 背景
	private void initPanel() {
		// Leaves shapePanel as it is, so the color and alpha setters do not reach this actor.
		clear();
		circleActor = FreeActor.freeActor(CircleActor.class);
		circleActor.setRegion(Tools.getImage(571));
		circleActor.getColor().a = 0.5f;
		addActor(circleActor);
	}

	private void initShape(TextureRegion region, float cx, float cy, float w, float h) {

		clear();

		tx = cx;
		ty = cy;

		circleActor = FreeActor.freeActor(CircleActor.class);
		circleActor.setRegion(region);
		circleActor.setSize(w, h);
		circleActor.setPosition(cx, cy, Align.center);

		shapePanel = new Array<FreeActor>(4);

		// Example with cx 400, cy 240, w 100, h 60: the bounds are y 210 to 270 and x 350 to 450.
		// That gives strips (0,0,W,210), (450,210,W-450,60), (0,270,W,H-270) and (0,210,350,60),
		// where W and H are the screen size.
		float circleTop = cy - h / 2;
		float circleDown = cy + h / 2;
		float circleLeft = cx - w / 2;
		float circleRight = cx + w / 2;

		FreeActor panelTop = createShape(0, 0, GameConstant.SCREEN_WIDTH, circleTop); // 上
		FreeActor panelRight = createShape(circleRight, circleTop, GameConstant.SCREEN_WIDTH - circleRight, h);// 右
		FreeActor panelDown = createShape(0, circleDown, GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT - circleDown); // 下
		FreeActor panelLeft = createShape(0, circleTop, circleLeft, h); // 左

		addActor(panelTop);
		addActor(panelRight);
		addActor(panelDown);
		addActor(panelLeft);
		// Added last, so it is drawn above the strips.
		addActor(circleActor);

		// 数据保存 设置颜色时用到
		shapePanel.addAll(panelTop, panelRight, panelDown, panelLeft);

	}

	private FreeActor createShape(float x, float y, float w, float h) {
		// A rectangle that reaches past a screen edge would give a negative size, and clamping to
		// zero leaves that strip empty.
		if (w < 0) {
			w = 0;
		}
		if (h < 0) {
			h = 0;
		}
		FreeActor shapeActor = FreeActor.createTextureActor(Tools.getImage(571));
		shapeActor.setBounds(x, y, w, h);
		shapeActor.getColor().a = 0.5f;
		return shapeActor;
	}

	// 圆形坐标
	private float tx;
	private float ty;

	public float getTx() {
		return tx;
	}

	public float getTy() {
		return ty;
	}

	@Override
	public void act(float delta) {
		setX(Tools.setOffX);
		super.act(delta);
	}

	// 中央
	@Override
	public void setTouchable(Touchable touchable) {
		// Only the central actor changes; the group's own touchable state stays as it is.
		if (circleActor != null) {
			circleActor.setTouchable(touchable);
		}
	}

	/**
	 * Needs circleActor, so call it after a factory method. A later setSize on that actor would
	 * reset these bounds.
	 */
	public void setHitBounds(float x, float y, float width, float height) {
		circleActor.setHitBounds(x, y, width, height);
	}

	public void setCircleListener(EventListener listener) {
		circleActor.addListener(listener);
	}

	// 背景
	@Override
	public void setColor(Color color) {
		for (int i = 0, size = shapePanel.size; i < size; i++) {
			shapePanel.get(i).setColor(color);
		}
	}

	@Override
	public void setColor(float r, float g, float b, float a) {
		for (int i = 0, size = shapePanel.size; i < size; i++) {
			shapePanel.get(i).setColor(r, g, b, a);
		}
	}

	public void setAlpha(float alpha) {
		for (int i = 0, size = shapePanel.size; i < size; i++) {
			shapePanel.get(i).getColor().a = alpha;
		}
	}

	// 禁用方法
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

	@Override
	@Deprecated
	public void setSize(float width, float height) {
	}

	/**
	 * Central actor whose touch area can be smaller than its drawn size.
	 */
	public static class CircleActor extends FreeActor {
		private float hitX;
		private float hitY;
		private float hitW;
		private float hitH;

		@Override
		public void setSize(float width, float height) {
			super.setSize(width, height);
			// Any resize makes the whole actor the hit area again, so custom hit bounds must be
			// set after sizing.
			setHitBounds(0, 0, width, height);
		}

		public void setHitBounds(float x, float y, float width, float height) {
			hitX = x;
			hitY = y;
			hitW = width;
			hitH = height;
		}

		@Override
		public Actor hit(float x, float y, boolean touchable) {
			if (touchable && getTouchable() != Touchable.enabled) {
				return null;
			}
			// Coordinates are local. With size 100x60 and hit bounds (20,10,60,40), point (30,20)
			// returns this, (10,5) returns the parent group and (120,5) returns null.
			if (x >= hitX && x < hitX + hitW && y >= hitY && y < hitY + hitH) {
				return this;
			}
			if (x >= 0 && x < getWidth() && y >= 0 && y < getHeight())
				return getParent();
			return null;
		}
	}

}

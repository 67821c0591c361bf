/*
 * Draws a primitive shape by pausing the stage's sprite batch, drawing with a ShapeRenderer in the
 * batch's coordinate space, then resuming the batch. A create call picks the shape; until one is
 * made, the actor draws nothing.
 */
package com.ralmenix.core.exSprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A rectangle, line or circle drawn with a ShapeRenderer in the actor's colour. A rectangle takes
 * the actor's bounds (so setWidth/setHeight/moveBy reshape it and it catches touches there); a
 * line or circle is placed relative to the actor's position.
 */
public class GShapeSprite extends Actor {
	/**
	 * Shared by every instance and created on first draw, when a GL context exists.
	 */
	private static ShapeRenderer renderer;

	private static final int RECTANGLE = 0, LINE = 1, CIRCLE = 2;
	private int shape = -1;
	private boolean filled;
	/**
	 * A line uses all four as endpoints; a circle stores its centre in x1, y1 and its radius in
	 * x2.
	 */
	private float x1, y1, x2, y2;

	public void createRectangle(boolean filled, float x, float y, float width, float height) {
		shape = RECTANGLE;
		this.filled = filled;
		setBounds(x, y, width, height);
	}

	public void createLine(float x1, float y1, float x2, float y2) {
		shape = LINE;
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	public void createCircle(boolean filled, float centerX, float centerY, float radius) {
		shape = CIRCLE;
		this.filled = filled;
		x1 = centerX;
		y1 = centerY;
		x2 = radius;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (shape < 0) {
			return;
		}
		if (renderer == null) {
			renderer = new ShapeRenderer();
		}
		// The batch must be ended before the renderer draws, and begun again before returning so
		// the next actor can draw.
		batch.end();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		// Uses the batch's matrices, so the shape follows the camera and any group transform.
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		Color color = getColor();
		renderer.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// A line has no filled form, so it always uses Line.
		renderer.begin(filled && shape != LINE ? ShapeType.Filled : ShapeType.Line);
		if (shape == RECTANGLE) {
			renderer.rect(getX(), getY(), getWidth(), getHeight());
		} else if (shape == LINE) {
			renderer.line(getX() + x1, getY() + y1, getX() + x2, getY() + y2);
		} else {
			renderer.circle(getX() + x1, getY() + y1, x2);
		}
		renderer.end();
		batch.begin();
	}
}

/*
 * Turns touches on a two-arrow pad into direction callbacks. The half that is touched picks -1 or
 * 1, and a repeat on the same side within 300 ms becomes doubleDirection. Dragging across the
 * middle reports the new side, and release resets to 0 and calls stop. The current direction also
 * picks which arrow draws pressed; with no listener set, only the drawing reacts.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.ralmenix.gameLogic.listener.DirButtonListener;

/**
 * 移动按钮：底盘上左右两个箭头，左半边为-1，右半边为1；同方向快速连按两次为双击
 */
public class MoveButton extends Actor {
	private TextureRegion arrow, arrowDown, bg;
	private DirButtonListener listener;
	/**
	 * Current direction: -1 left, 1 right, 0 while not touched; the input listener writes it and
	 * draw reads it.
	 */
	private int dir;
	/**
	 * Side and time of the previous touchDown, used only for double detection; drags don't change
	 * them.
	 */
	private int lastDir;
	private long lastTime;

	public MoveButton(TextureRegion arrow, TextureRegion arrowDown, TextureRegion bg) {
		this.arrow = arrow;
		this.arrowDown = arrowDown;
		this.bg = bg;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				dir = x < getWidth() / 2 ? -1 : 1;
				long now = TimeUtils.millis();
				// Compared with the previous touchDown, not the last release: right at 1000 ms
				// then right at 1250 ms is a double, and a third right at 1500 ms is a double
				// again.
				boolean twice = dir == lastDir && now - lastTime < 300;
				lastDir = dir;
				lastTime = now;
				if (listener != null) {
					if (twice) {
						listener.doubleDirection(event, x, y, dir);
					} else {
						listener.direction(event, x, y, dir);
					}
				}
				// Returning true keeps this touch's drag and up events coming to this listener.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Only crossing the middle fires, and always as a plain direction, never as a
				// double.
				int d = x < getWidth() / 2 ? -1 : 1;
				if (d != dir) {
					dir = d;
					if (listener != null) {
						listener.direction(event, x, y, dir);
					}
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				dir = 0;
				if (listener != null) {
					listener.stop(event, x, y);
				}
			}
		});
	}

	public void setButtonListener(DirButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		batch.draw(bg, getX(), getY());
		TextureRegion left = dir < 0 ? arrowDown : arrow;
		TextureRegion right = dir > 0 ? arrowDown : arrow;
		// Both arrows are centred using the plain arrow's height.
		float ay = getY() + (getHeight() - arrow.getRegionHeight()) / 2;
		float w = right.getRegionWidth();
		// 左箭头水平翻转绘制
		batch.draw(left, getX() + 10 + left.getRegionWidth(), ay, -left.getRegionWidth(), left.getRegionHeight());
		batch.draw(right, getX() + getWidth() - 10 - w, ay, w, right.getRegionHeight());
	}
}

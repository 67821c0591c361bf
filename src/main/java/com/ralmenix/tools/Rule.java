/*
 * Debug crosshair: one horizontal and one vertical line crossing at the group's origin. setKeyDown
 * nudges the group one unit per arrow key and logs its new position.
 */
package com.ralmenix.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.core.exSprite.GShapeSprite;
import com.ralmenix.pak.GameConstant;

/**
 * 调试用十字尺：方向键一次移动 1 像素并打印位置
 */
public class Rule extends Group {
	public Rule() {
		GShapeSprite horizontal = new GShapeSprite();
		// Each line runs a full screen size both ways, so the cross reaches every edge wherever
		// its origin is on screen.
		horizontal.createLine(-GameConstant.SCREEN_WIDTH, 0, GameConstant.SCREEN_WIDTH, 0);
		addActor(horizontal);
		GShapeSprite vertical = new GShapeSprite();
		vertical.createLine(0, -GameConstant.SCREEN_HEIGHT, 0, GameConstant.SCREEN_HEIGHT);
		addActor(vertical);
	}

	public void setShowPostion(float x, float y) {
		setPosition(x, y);
	}

	public void setKeyDown(int keycode) {
		switch (keycode) {
		case Keys.LEFT:
			moveBy(-1, 0);
			break;
		case Keys.RIGHT:
			moveBy(1, 0);
			break;
		case Keys.UP:
			// UP lowers y and DOWN raises it.
			moveBy(0, -1);
			break;
		case Keys.DOWN:
			moveBy(0, 1);
			break;
		default:
			// Other keys return before the log, so only real moves are printed.
			return;
		}
		Gdx.app.log("GDX", "Rule x:" + getX() + " y:" + getY());
	}
}

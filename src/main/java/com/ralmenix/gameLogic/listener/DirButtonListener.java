/*
 * Receives direction and second-direction events with a dir value, plus a stop event, from a
 * virtual button. The adapter implements all three as no-ops, so subclasses override only the ones
 * they need.
 */
package com.ralmenix.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * 虚拟按钮方向侦听器
 * 
 * 
 */
public interface DirButtonListener {
	/**
	 * 方向
	 * 
	 * @param dir 方向
	 */
	void direction(InputEvent event, float x, float y, int dir);

	/**
	 * 方向二
	 * @param dir 方向
	 */
	void doubleDirection(InputEvent event, float x, float y, int dir);

	void stop(InputEvent event, float x, float y);

	abstract class DirButtonAdapter implements DirButtonListener {

		@Override
		public void direction(InputEvent event, float x, float y, int dir) {

		}

		@Override
		public void doubleDirection(InputEvent event, float x, float y, int dir) {

		}

		@Override
		public void stop(InputEvent event, float x, float y) {

		}

	}

}

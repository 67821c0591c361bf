/*
 * Touch callback pair: check returns a boolean about an event, and up receives the release. The
 * adapter accepts every check and ignores up, so subclasses override only what they need.
 */
package com.ralmenix.gameLogic.listener;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * 检查点击侦听器
 * 
 */
public interface CheckUpListener {

	boolean check(InputEvent event, float x, float y, int pointer, int button);

	void up(InputEvent event, float x, float y, int pointer, int button);

	abstract class CheckUpAdapter implements CheckUpListener {
		@Override
		public boolean check(InputEvent event, float x, float y, int pointer,
				int button) {
			return true;
		}

		@Override
		public void up(InputEvent event, float x, float y, int pointer,
				int button) {
		}
	}
}

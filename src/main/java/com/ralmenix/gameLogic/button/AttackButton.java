/*
 * Image button whose press goes through an optional CheckUpListener. The listener's check can
 * refuse a touch, and the button then ignores it; up is reported on release. While pressed, the
 * region draws at 90% size, centred in the same bounds.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.gameLogic.listener.CheckUpListener;

/**
 * 攻击按钮：按下时先经侦听器检查，按下期间缩小显示
 */
public class AttackButton extends Actor {
	private TextureRegion region;
	private CheckUpListener listener;
	private boolean pressed;

	public AttackButton(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (listener != null && !listener.check(event, x, y, pointer, button)) {
					// Returning false means this listener gets no touchUp for that pointer.
					return false;
				}
				pressed = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// pressed is cleared before up runs, so the listener sees the button already
				// released.
				pressed = false;
				if (listener != null) {
					listener.up(event, x, y, pointer, button);
				}
			}
		});
	}

	public void setCheckuplistener(CheckUpListener listener) {
		this.listener = listener;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float s = pressed ? 0.9f : 1f;
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		// Centring offset: at width 100 and s 0.9, the image starts 5 in from the edge and is 90
		// wide.
		batch.draw(region, getX() + getWidth() * (1 - s) / 2, getY() + getHeight() * (1 - s) / 2, getWidth() * s, getHeight() * s);
	}
}

/*
 * Draws a base image and over it a strip of the charge image whose height is the stored fraction,
 * which setPercent clamps to 0..1.
 */
package com.ralmenix.gameLogic.button;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 必杀按钮：底图上按能量比例自下而上显示充能图
 */
public class KillButton extends Actor {
	private TextureRegion bg, fg;
	private TextureRegion part = new TextureRegion();
	private float percent;

	public KillButton(TextureRegion bg, TextureRegion fg) {
		this.bg = bg;
		this.fg = fg;
		setSize(bg.getRegionWidth(), bg.getRegionHeight());
	}

	/** 0..1 */
	public void setPercent(float percent) {
		this.percent = Math.max(0, Math.min(1, percent));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		batch.draw(bg, getX(), getY());
		// Whole pixels only: a region height of 100 at percent 0.304 gives 30, and any percent
		// below 0.01 gives 0, so no fill is drawn.
		int h = (int) (fg.getRegionHeight() * percent);
		if (h > 0) {
			// 区域已上下翻转（v 为图像下端），取下端 h 高的一段，保持翻转
			part.setRegion(fg);
			part.setV2(fg.getV() + (fg.getV2() - fg.getV()) * h / fg.getRegionHeight());
			batch.draw(part, getX() + (getWidth() - fg.getRegionWidth()) / 2, getY() + getHeight() - h,
					fg.getRegionWidth(), h);
		}
	}
}

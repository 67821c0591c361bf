/*
 * Scrolls one image sideways without end. Each frame the image is drawn twice, the second copy one
 * width to the left, so it fills the gap the shift leaves.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**自动滚动图片按background属性绘制*/
public class AutoLoopImage extends ManageGroup {
	private Image bg;
	private TextureRegion region;
	protected float speed = 60;
	public AutoLoopImage(TextureRegion region){
		this.region = region;
		initImg();
	}
	
	public void setSpeed(float speed) {
		this.speed = speed;
	}
	
	private void initImg(){
		bg = new Image(region){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				float x = getX(), width = getWidth();
				super.draw(batch, parentAlpha);
				// x is put back after the second draw so that act keeps working from the real
				// position.
				setX(x- width);
				super.draw(batch, parentAlpha);
				setX(x);
			}
		};
		addActor(bg);
	}
	
	@Override
	public void act(float delta) {
		// The remainder keeps x between 0 and width. Example: width 480, x 470, speed 60, delta
		// 0.5 gives 500 % 480 = 20.
		bg.setX((bg.getX() + speed * delta)%(bg.getWidth()));
		super.act(delta);
	}
	
	
}

/*
 * Draws the loading screen: a background, a label image and a progress bar whose fill image is cut
 * to the current progress. When PopUp.isPag(0) is true, the bar follows progress directly.
 * Otherwise loading fills only 80 percent of the bar; once jixu is set, the rest fills over
 * delayTime seconds until the bar is full. The public static fields are read here on every frame.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmenix.core.util.LoadScreen;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

/**资源加载Group*/
public class LoadingGroup extends LoadScreen.LoadingActor{
	
	public static int isLoginIn = 0;
	public static float startCountTime = 0;
	public static boolean jixu = false;
	public static float delayTime = 0;
	
	public LoadingGroup(){
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		initAssets();
		start();
	}
	
	
	
	private void initAssets(){
		bgRegion = Tools.getImage(141);
		loadingRegion = Tools.getImage(142);
		bgLoadRegion = Tools.getImage(143);
		gameLoadRegion = Tools.getImage(144);
		// The full bar width in pixels, which is the upper limit for the drawn fill.
		width = gameLoadRegion.getRegionWidth();
	}
	
	private void start() {
		clear();
		
		Gdx.app.debug("GDX", "LoadingGroup.start()");
	}


	@Override
	public void init() {
		super.init();
		
		
		Util.clearExitArray();
		Util.clearShowAndHide();
		
	}



	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
		int w;
		if (PopUp.isPag(0)) {
			// Example: progress 50 with width 400 gives 200 px, and the result never goes above
			// width.
			w = (int) Math.min(width, progress * width / 100);
		} else {
			w = (int) Math.min(width, progress * 0.8f * width / 100);
			if(jixu){
				jixu = false;
				// jixu starts a countdown of delayTime seconds and is cleared at once, so each
				// setting triggers the countdown only once.
				lastTime = delayTime;
			}
			if(lastTime > 0){
				lastTime -=Gdx.graphics.getDeltaTime();
				// Moves from 80 percent of progress toward full progress as the countdown runs.
				// Example: progress 100, delayTime 2 and 1 s left give 80 + 10 = 90 percent.
				float f = progress*0.8f+progress*(delayTime- lastTime)/delayTime*0.2f;
				// Once the countdown reaches zero, the bar is forced to full.
				if(lastTime <= 0)f=100;
				w = (int) Math.min(width, width * (f) / 100);
			}
		}
		float u = gameLoadRegion.getU();
		float v = gameLoadRegion.getV();
		float u2 = gameLoadRegion.getU2();
		float v2 = gameLoadRegion.getV2();
		
		// crop the progress bar region to the current width
		gameLoadRegion.flip(false, true);
		int regionX = gameLoadRegion.getRegionX();
		int regionY = gameLoadRegion.getRegionY();
		int regionHeight = gameLoadRegion.getRegionHeight();
		gameLoadRegion.setRegion(regionX, regionY, w, regionHeight);
		gameLoadRegion.flip(false, true);
		
		batch.draw(bgRegion, 0, -1);
		batch.draw(loadingRegion, 400, 400);
		batch.draw(bgLoadRegion, 201, 426);
		batch.draw(gameLoadRegion, 201, 426);
		
		// Restores the UV bounds saved above, so the next frame cuts from the whole region again.
		gameLoadRegion.setRegion(u, v, u2, v2);
		
	}
	
	
	TextureRegion bgRegion, loadingRegion,bgLoadRegion,gameLoadRegion;
	/**能显示的最大长度*/
	float width;
	float lastTime = 0;

}

/*
 * Base for full-screen overlays: initUI() clears children, sizes the group to the screen and adds
 * a translucent background at alpha 0.7.
 */
package com.sg.solnoNia.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.tools.Tools;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.pak.GameConstant;

public abstract class UIFill extends Group {
	
	protected TextureActor bgActor;
	
	public void initUI() {
		clear();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		bgActor = new TextureActor(Tools.getImage(0));
		bgActor.getColor().a = 0.7f;
		addActor(bgActor);

	}
	
	public void reset() {
		
	}
	
	
}

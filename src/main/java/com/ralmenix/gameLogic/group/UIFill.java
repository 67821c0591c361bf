/*
 * Base for full-screen overlays: initUI clears the children, sizes the group to the screen and
 * adds a background at 0.7 alpha; reset is an empty hook.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

/**
 * UI填充群组
 * 
 */
public abstract class UIFill extends Group {
    
    protected TextureActor bgActor;
    
    public void initUI() {
        clear();
        setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
        bgActor = new TextureActor(Tools.getImage(571));
        bgActor.getColor().a = 0.7f;
        addActor(bgActor);   
    }

    public void reset() {
    }
    
}

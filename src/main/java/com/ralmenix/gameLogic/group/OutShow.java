/*
 * Plays a character entrance animation over a full-screen background image. The animation is
 * chosen by its index in a fixed list of names. When it completes, the optional runnable runs and
 * the group then removes itself from its parent.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.esotericsoftware.spine.AnimationState;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

/**出场表演*/
public class OutShow extends Group {
	private SpineActor spineActor;
	protected TextureActor bgActor;
	/**ACTaks艾卡斯
	 * ACTdj蝶姬
	 * ACTmbys玛拜亚
	 * ACTsl雪狼
	 * ACTyh依皓*/
	private String[] animationName = {"ACTyh","ACTsl","ACTmbys","ACTdj","ACTaks" };
	
	private Runnable runnable;
	
	public void setRunnable(Runnable runnable) {
		this.runnable = runnable;
	}

	public OutShow(){
		
	}
	
	public void initUI(int id){
		clear();
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		bgActor = new TextureActor(Tools.getImage(571));
		addActor(bgActor);
		spineActor = new SpineActor("ACTChuChang");
		spineActor.setPosition(424, 240);
		// The listener is attached before the animation starts, so the completion of this run is
		// caught.
		spineActor.addStateListener(listener);
		// id must be between 0 and 4 to index animationName.
		spineActor.setAnimation(0, animationName[id], false);
		addActor(spineActor);
	}
	
	private AnimationState.AnimationStateAdapter listener = new AnimationState.AnimationStateAdapter() {
		
		@Override
		public void complete(AnimationState.TrackEntry entry) {
			if (runnable != null) {
				runnable.run();
			}
			remove();
		};
	};
}

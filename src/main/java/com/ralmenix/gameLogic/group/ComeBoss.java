/*
 * Plays a boss-entrance overlay: a Spine animation, scaled up and centred, and a tilted image
 * picked by monster id. The image fades in and slides while the animation runs. An animation event
 * pauses the animation and calls GameLogic.showBoss, and resume lets it go on. When the animation
 * completes, the group removes itself. act keeps the group's x equal to Tools.setOffX on every
 * frame.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.ralmenix.core.spine.SpineActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.scene.GameLogic;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

/**BOSS来了*/
public class ComeBoss extends Group
{
	
	private SpineActor spineActor;
	/**
	 * Maps monster ids to image ids; only these nine monster ids have an entry.
	 */
	private ObjectMap<Integer, Integer> id2Name = new ObjectMap<Integer, Integer>(9);
	{
		id2Name.put(1, 317);
		id2Name.put(9, 318);
		id2Name.put(10, 319);
		id2Name.put(5, 320);
		id2Name.put(8, 321);
		id2Name.put(3, 322);
		id2Name.put(11, 323);
		id2Name.put(12, 324);
		id2Name.put(13, 325);
	}
	
	public ComeBoss()
	{
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
	}
	public void initUI(int monsterId)
	{
		clear();
		spineActor = new SpineActor("BossChuchang");
		spineActor.setPosition(424, 240);
		spineActor.setAnimation(0, "animation", false);
		spineActor.addStateListener(listener);
		spineActor.setScale(1.5f);
		addActor(spineActor);
		
		int id = id2Name.get(monsterId);
		// The animation length in real seconds: the animation end divided by the time scale, so 3
		// s at a scale of 1.5 is 2 s. It needs setAnimation to have run first, so that track 0 has
		// a current entry.
		float time = spineActor.getAnimationState().getCurrent(0).getAnimationEnd() / spineActor.getTimeScale();
		TextureActor textureActor = new TextureActor(Tools.getImage(id));
		// The image spans from SCREEN_HEIGHT - 5h/3 up to SCREEN_HEIGHT - 2h/3, so its top starts
		// two thirds of its height below the top of the screen.
		float h = 5 * textureActor.getHeight() / 3 ;
		textureActor.setPosition(0, GameConstant.SCREEN_HEIGHT - h );
		textureActor.setRotation(-8);
		textureActor.getColor().a = 0.3f;
		// Both run at once: the image fades from 0.3 to full over a quarter of the animation, and
		// moves 150 right and 30 down over a third of it.
		textureActor.addAction( Actions.parallel(
				Actions.alpha(1, time / 4),
				Actions.moveBy(150, -30, time/3)));
		addActor(textureActor);
	}
	
	private AnimationState.AnimationStateAdapter listener = new AnimationState.AnimationStateAdapter() {
		
		@Override
		public void event(AnimationState.TrackEntry entry, Event event) {
			// The animation holds at the event until resume is called.
			spineActor.setPause(true);
			GameLogic.showBoss();
		}
		
		@Override
		public void complete(AnimationState.TrackEntry entry) {
			remove();
		};
	};
	
	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
	}
	
	public void resume() {
		spineActor.setPause(false);
	}
}

/*
 * Shows one shared strip of four icons, each with a number beside it taken from the game's
 * activity data. init rebuilds the children and fills the numbers once. It then registers a
 * handler for event 5 that refreshes the numbers each time that event fires.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.gameLogic.act.event.DefaultData;
import com.ralmenix.gameLogic.act.event.GEvent;
import com.ralmenix.gameLogic.act.event.GEvents;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.data.ActivityData;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.tools.Tools;

/**活动对象框*/
public class ActivityFrame extends Group
{
	private static ActivityFrame activityFrame;
	
	private Array<GNumSprite> nums = new Array<GNumSprite>(4);
	
	private ActivityFrame()
	{
		setSize(280, 44);
	}
	
	public void init()
	{
		clear();
		nums.clear();
		GNumSprite activtiyNun;
		TextureActor icon;
		// Icons sit 70 px apart, and each number sits 55 px right of and 20 px above its icon, so
		// slot 3 starts at x=210 inside the 280-wide frame.
		for (int i = 0; i < 4; i++) {
			icon = new TextureActor(Tools.getImage(i+313));
			icon.setPosition(i*70, 0);
			addActor(icon);
			activtiyNun = GNumSprite.getNumSprite(Tools.getImage(442), 0, "+", -3, (byte)3);
			activtiyNun.setPosition(i*70+55, 20);
			nums.add(activtiyNun);
			addActor(activtiyNun);
			
		}
		refreshNum();
		GEvent gameEvent = GEvent.event(5);
		gameEvent.setExecute(new GEvent.Execute<DefaultData>() {
			@Override
			public void execute(DefaultData eventData) {
				refreshNum();
			}
		});
		GEvents.addEvent(gameEvent);
	}
	private void refreshNum(){
		ActivityData activityData = GameData.getActivityData();
		// Number i shows activity index i, so the order of the array has to match activity indices
		// 0 to 3.
		for (int i = 0; i < nums.size; i++) {
			nums.get(i).setNum(activityData.getActivity(i));
		}
	}
	
	public static ActivityFrame getActivityFrame() {
		if (activityFrame == null) {
			activityFrame = new ActivityFrame();
		}
		return activityFrame;
	}
}

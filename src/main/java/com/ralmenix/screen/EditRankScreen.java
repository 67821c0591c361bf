/*
 * Editor screen where the user places copies of seven palette images on a full-screen panel.
 * Touching a palette image selects that image's single copy as the tag, creating it on first use.
 * Pans move the tag by adding drag deltas to the shared x/y cursor, and mouse moves set x/y
 * directly and carry the tag along. A right-button release on the panel drops the tag and gives it
 * a listener so a later touch picks it up again.
 */
package com.ralmenix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.ObjectMap;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

public class EditRankScreen extends GScreen{

	private Group panl;
	/**
	 * Holds at most one copy per palette index, keyed by the index as a string from "0" to "6".
	 * Touching the same palette image twice therefore moves the existing copy instead of adding
	 * another.
	 */
	private ObjectMap<String, Image> items=new ObjectMap<String, Image>(7);
	private Group top;
	/**
	 * Copy currently being moved; null while nothing is held, in which case gMouseMoved only
	 * updates x/y.
	 */
	private Image tag;
	@Override
	public void loadAssets() {

	}
	
	@Override
	public void init() {
		panl=new Group();
		panl.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
		top=new Group();
		top.setSize(GameConstant.SCREEN_WIDTH, 60);
		top.debug();
		for (int i = 0; i < 7; i++) {
			Image image=new Image(Tools.getImage(0));
			// Palette images sit 50 apart starting at x 200, so index 3 is at x 350, y 15 inside
			// the top bar.
			image.setPosition(i*50+200, 15);
			// A final copy of the loop index is needed so the anonymous listener can capture it.
			final int ti=i;
			image.addCaptureListener(new ActorGestureListener(){
				@Override
				public void touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					String key=String.valueOf(ti);
					if (items.containsKey(key)) {
						tag=items.get(key);
					}else {
						Image temp=(Image) event.getTarget();	
						tag=new Image(temp.getDrawable());	
						tag.setName(key);
						items.put(key, tag);
						panl.addActor(tag);
					}
					// Disabling touch keeps the carried copy from catching the events meant for
					// the panel. Clearing listeners also drops any reselect listener added on an
					// earlier drop, so each drop attaches exactly one.
					tag.setTouchable(Touchable.disabled);
					tag.clearListeners();
					tag.setPosition(getPX(), getPY());
				}
				
				@Override
				public void pan(InputEvent event, float x, float y,
						float deltaX, float deltaY) {
					addXY(deltaX, deltaY);
					tag.setPosition(getPX(), getPY());
					Gdx.app.debug("GDX", "EditRankScreen.init().new ActorGestureListener() {...}.pan()");
				}
			});
			top.addActor(image);
		}
		GameStage.addToLayer(GameLayer.ui, panl,top);
		panl.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Gdx.app.debug("GDX", "EditRankScreen.init().new InputListener() {...}.touchDown()"+button);
				// Returning true is what makes scene2d send the matching touchUp to this listener.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				switch (button) {
				// In libGDX button 1 is the right mouse button; other buttons leave the tag held.
				case 1:{
					if (tag!=null) {
						tag.setTouchable(Touchable.enabled);
						tag.addCaptureListener(new ActorGestureListener(){
							
							@Override
							public void touchDown(InputEvent event, float x,
									float y, int pointer, int button) {
								// Each copy was named with its palette key when it was created, so
								// the touched copy's name finds it in items and makes it the tag
								// again.
								String key=event.getTarget().getName();
								tag=items.get(key);
							}
						});
						// Clearing the tag ends carrying, so later mouse moves no longer
						// reposition this copy.
						tag=null;
					}


					break;
				}
				default:
					break;
				}


				Gdx.app.debug("GDX", "EditRankScreen.init().new InputListener() {...}.touchUp()");
			}
		});
	}

	/**
	 * Shared cursor: gMouseMoved overwrites it with the mouse position, while pans add deltas to
	 * it. For example, x 300 plus a pan deltaX of 12 gives 312.
	 */
	float x, y;

	public float getPX() {
		return x;
	}

	public float getPY() {
		return y;
	}

	public void addXY(float dx, float dy) {
		x += dx;
		y += dy;
	}

	
	@Override
	public void dispose() {

	}
	@Override
	public boolean gMouseMoved(InputEvent event,float screenX, float screenY) {
		x = screenX;
		y = screenY;
		if (tag==null) {
			
			return super.gMouseMoved(event,screenX, screenY);
		}else {
			tag.setPosition(screenX, screenY);
			return super.gMouseMoved(event,screenX, screenY);
		}
	}
	
	@Override
	public boolean gKeyDown(int keycode) {
		if (keycode == Keys.FORWARD_DEL) {
			if (tag!=null) {
				
			}
			
		}
		return super.gKeyDown(keycode);
	}
}

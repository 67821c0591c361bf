/*
 * Shows a story dialogue overlay through one shared group. getStoryGroup resets it, have() loads a
 * story for the current selection, and initUI builds the panel and shows the first line. Each
 * touch calls next(), which follows the items' nextId chain, swaps the portrait, name plate and
 * text, and lays them out for "left" or for the other side. When the chain ends, the group removes
 * itself and runs the end callback.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.config.StoryConfig;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.EntityData;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Tools;

/**
 * 剧情群组
 * 
 *
 */
public class StoryGroup extends UIFill {

	private static StoryGroup storyGroup;

	/**
	 * Every call clears story and endRunnable, so have() and setEndRunnable() must come after it
	 * and before initUI().
	 */
	public static StoryGroup getStoryGroup() {
		if (storyGroup == null) {
			storyGroup = new StoryGroup();
		}
		storyGroup.story = null;
		storyGroup.endRunnable = null;
		return storyGroup;
	}

	private StoryConfig.Story story;
	
	/**
	 * Sets story only when currId equals the selected index for this mode and a config with a
	 * story of this type exists. On false, story keeps its old value, which is null right after
	 * getStoryGroup().
	 */
	public boolean have(int currId, String type, boolean simple) {
		if (currId == SelectInfo.getSelectIndex(simple)) {
			StoryConfig storyconfig = EntityData.getStoryconfig(currId);
			if (storyconfig != null) {
				story = storyconfig.getStory(type);
				if (story != null) {
					return true;
				}
			}
		}
		return false;
	}

	private Runnable endRunnable;

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Re-applied every frame so the group's x follows Tools.setOffX.
		setX(Tools.setOffX);
	}

	private StoryGroup() {
	}

	private boolean alien;
	private TextureActor roleActor;
	private TextureActor nameActor;
	private GTextActor textActor;
	private TextureActor arrow;
	private int index;
	private int image;

	@Override
	public void initUI() {
		super.initUI();
		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(800, 175);
		ninePatchActor.setPosition(24, 300);
		addActor(ninePatchActor);
		// Without a story the group removes itself at once, and endRunnable is not run.
		if (story == null) {
			remove();
		} else {
			index = 0;
			roleActor = new TextureActor();
			nameActor = new TextureActor();
			arrow = new TextureActor(Tools.getImage(420));
			arrow.setOrigin(Align.center);
			arrow.setScaleY(-1);

			BitmapFont bitmapFont = GameAssist.getBitmapFont1();
			textActor = new GTextActor(bitmapFont);
			textActor.setColor(Color.WHITE);
			textActor.setWidth(400);
			textActor.setHeight(20);
			textActor.setScale(1.2f);
			addActor(nameActor);
			addActor(textActor);
			addActor(roleActor);
			addActor(arrow);
			addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					Gdx.app.debug("GDX", "StoryGroup.initUI().new InputListener() {...}.touchDown()");
					MS.playButton();
					next();
					// Returning false leaves the touch untaken, so no touchUp follows; every
					// touch-down advances one line.
					return false;
				}
			});
			next();
		}
	}

	private void end() {
		remove();
		if (endRunnable != null) {
			endRunnable.run();
		}
	}

	private void next() {

		// A negative nextId from the previous item ends the story on this touch, after that item
		// has been shown.
		if (index < 0) {
			end();
			return ;
		}

		StoryConfig.StoryItem currentStoryItem = story.getItem(index);
		if (currentStoryItem == null) {
			end();

		} else {
			alien = false;
			image = currentStoryItem.image;
			String text = currentStoryItem.text;
			// index now points to the item the next touch will show.
			index = currentStoryItem.nextId; // 下一句


			// Values of 20 and above pick the alien set at value minus 20: image 23 gives alien 3,
			// while image 5 stays boss 5.
			if (image >= 20) {
				image -= 20;
				alien = true;
			}

			int roleId;
			if (alien) {
				roleId = A.getAlienBodyResId(image);
			} else {
				roleId = A.getBossBodyResId(image);
			}

			roleActor.setRegion(Tools.getImage(roleId));

			int nameResId;
			if (alien) {
				nameResId = A.getAlienNameResId(image);
			} else {
				nameResId = A.getBossNameResId(image);
			}
			nameActor.setRegion(Tools.getImage(nameResId));

			System.err.println("item.location==" + currentStoryItem.location + "  nameResId====" + nameResId);

			// Any location other than "left", null included, uses the second layout.
			if ("left".equals(currentStoryItem.location)) {
				roleActor.setPosition(162.5f,
						GameConstant.SCREEN_HEIGHT - roleActor.getHeight(), Align.center | Align.bottom);

				nameActor.setPosition(295, 314);
				if (nameResId == 472) {
					nameActor.setPosition(309, 314);
				}
				if (nameResId == 471) {
					nameActor.setPosition(307, 314);
				}
				textActor.setPosition(330, 375);
				arrow.setPosition(770, 396);
			} else {
				roleActor.setPosition(685.5f,
						180, Align.center | Align.bottom);
				
				nameActor.setPosition(75, 314);
				
				if (nameResId == 383 || nameResId == 381 || nameResId == 382 || nameResId == 384
						|| nameResId == 385 || nameResId == 386 || nameResId == 389) {
					nameActor.setPosition(55, 314);
				}
				if (nameResId == 387 || nameResId == 388) {
					nameActor.setPosition(68, 314);
				}
				textActor.setPosition(95, 375);
				arrow.setPosition(500, 396);
			}

			// Clearing first keeps a single motion on the arrow instead of one more per line. The
			// new motion starts from the position just set, aims 6 units lower over 1, and repeats
			// without end because -1 means forever.
			arrow.clearActions();
			arrow.addAction(Actions.repeat(-1, CustomActions.goTo(arrow.getX(),
					arrow.getY() - 6, 1f, CustomActions.linear)));

			textActor.setText(text);
		}
	}

}

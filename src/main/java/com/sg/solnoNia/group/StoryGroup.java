/*
 * A single shared dialogue overlay that steps through story items on each tap. getStoryGroup()
 * clears story and endRunnable on every call, so callers must then call have(), which loads the
 * story on success, and setEndRunnable before initUI(). Each item sets the speaker's body and name
 * images, positions them for a left or other layout, and shows its text. Its nextId chains to the
 * next item, and a negative or unknown id calls end(), which removes the group and runs
 * endRunnable.
 */
package com.sg.solnoNia.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.config.StoryConfig;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.EntityData;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.pak.GameConstant;
import com.sg.solnoNia.scene.GameAssist;

public class StoryGroup extends UIFill {
	private static StoryGroup storyGroup;
	private StoryConfig.Story story;
	/**
	 * This is the id of the item to show next; a negative value ends the story on the following
	 * call to next().
	 */
	private int index;
	private int image;
	private boolean alien;
	private TextureActor roleActor;
	private TextureActor nameActor;
	private GTextActor textActor;
	private TextureActor arrow;
	private Runnable endRunnable;

	public static StoryGroup getStoryGroup() {
		if (storyGroup == null) {
			storyGroup = new StoryGroup();
		}
		storyGroup.story = null;
		storyGroup.endRunnable = null;
		return storyGroup;
	}

	/**
	 * Returns true only when rank equals the selected index, a config exists for the rank and it
	 * has a story for type; as a side effect it stores that story. On a false result story is
	 * either left unchanged or set to null.
	 */
	public boolean have(int rank, String type, boolean simple) {
		if (rank == SelectInfo.getSelectIndex(simple)) {
			StoryConfig storyConfig = EntityData.getStoryconfig(rank);
			if (storyConfig != null) {
				story = storyConfig.getStory(type);
				if (story != null) {
					return true;
				}
			}
		}
		return false;
	}

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	private StoryGroup() {

	}

	@Override
	public void act(float delta) {
		super.act(delta);
		setX(Tools.setOffX);
	}

	@Override
	public void initUI() {
		super.initUI();

		NinePatchActor ninePatchActor = GameAssist.creatNinePatch(800, 175);
		ninePatchActor.setPosition(24, 300);
		addActor(ninePatchActor);

		// With no story the group removes itself at once and endRunnable is not run.
		if (story == null) {
			remove();
		} else {
			index = 0;
			roleActor = new TextureActor();
			nameActor = new TextureActor();

			arrow = new TextureActor(Tools.getImage(422));
			arrow.setOrigin(Align.center);
			// Flips the arrow vertically about its centre.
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

			// Returning false means only touchDown is seen; each press advances by exactly one
			// item.
			addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Gdx.app.debug("GDX", "StoryGroup.initUI().new InputListener() {...}.touchDown()");
					MS.playButton();
					next();
					return false;
				}
			});
			next();
		}
	}

	/**
	 * The group is removed before the callback runs.
	 */
	private void end() {
		remove();
		if (endRunnable != null) {
			endRunnable.run();
		}
	}

	private void next() {
		if (index < 0) {
			end();
		} else {
			StoryConfig.StoryItem item = story.getItem(index);
			if (item == null) {
				end();
			} else {
				alien = false;
				image = item.image;
				String text = item.text;
				// The index advances before rendering, so an item whose nextId is negative is
				// still shown and the next tap ends.
				index = item.nextId;

				// image ids from 20 upwards refer to aliens, below to bosses
				if (image >= 20) {
					// For example, image 23 becomes alien image 3, while image 5 stays boss image
					// 5.
					image -= 20;
					alien = true;
				}

				int bodyResId;
				if (alien) {
					bodyResId = A.getAlienBodyResId(image);
				} else {
					bodyResId = A.getBossBodyResId(image);
				}

				roleActor.setRegion(Tools.getImage(bodyResId));

				int nameResId;
				if (alien) {
					nameResId = A.getAlienNameResId(image);
				} else {
					nameResId = A.getBossNameResId(image);
				}

				nameActor.setRegion(Tools.getImage(nameResId));
				System.err.println("item.location==" + item.location + "  nameResId====" + nameResId);
				// Any location other than "left" uses the right-hand layout. A few specific name
				// resources get fixed x nudges in each layout.
				if ("left".equals(item.location)) {
					// The role is anchored at bottom-centre with y equal to the screen height
					// minus its height, so its top edge meets the screen top.
					roleActor.setPosition(162.5f, GameConstant.SCREEN_HEIGHT - roleActor.getHeight(), Align.bottom | Align.center);
					nameActor.setPosition(55 + 240, 214 + 100);
					if (nameResId == 474) {
						nameActor.setPosition(55 + 240 + 14, 214 + 100);
					}
					if (nameResId == 473) {
						nameActor.setPosition(55 + 240 + 12, 214 + 100);
					}
					textActor.setPosition(55 + 275, 275 + 100);
					arrow.setPosition(770, 396);
				} else {
					roleActor.setPosition(804 - 118.5f, 180, Align.bottom | Align.center);
					nameActor.setPosition(55 + 20f, 214 + 100);
					if (nameResId == 385 || nameResId == 383 || nameResId == 384 || nameResId == 386
							|| nameResId == 387 || nameResId == 388 || nameResId == 391) {
						nameActor.setPosition(55, 214 + 100);
					}
					if (nameResId == 389 || nameResId == 390) {
						nameActor.setPosition(68, 214 + 100);
					}
					textActor.setPosition(95, 275 + 100);
					arrow.setPosition(500, 396);
				}

				// Clearing first stops the endless bobbing actions from piling up across items.
				// The target is 6 units below the arrow's newly set position, over a duration of
				// 1.
				arrow.clearActions();
				arrow.addAction(Actions.repeat(-1,
						CustomActions.goTo(arrow.getX(), arrow.getY() - 6, 1, CustomActions.linear)));

				textActor.setText(text);

			}
		}
	}

}

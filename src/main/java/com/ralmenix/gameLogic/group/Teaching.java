/*
 * Runs the tutorial steps as a chain. checkTeach schedules show after a half-second delay, show
 * builds the overlay for the step's index, and the overlay's click calls close, which frees it and
 * calls nextStep to advance and save. All progress is static and is saved after every change;
 * readTeach must run before the first check, or the defaults apply.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.GMain;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.util.GScreen;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.listener.TouchListener;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.tools.Tools;

/**
 * 新手引导: the tutorial step (groupId, childId) and the try-out counter, saved in libGDX Preferences.
 * A screen calls checkTeach(group, child) when it shows; if that is the current step, a dim overlay
 * with a hole over the step's button and a tip appears. Tapping the hole passes the tap on to the
 * button and moves to the next step; a step whose button is not found shows the tip only and any
 * tap moves on. After the last step childId is past 25 (finished).
 */
public class Teaching {
	private static final String PREFS = "teaching";
	/** {groupId, childId} in order. */
	private static final int[][] STEPS = { { 1, 1 }, { 1, 2 }, { 1, 3 }, { 1, 8 }, { 2, 9 }, { 3, 11 }, { 4, 14 },
			{ 4, 15 }, { 4, 16 }, { 4, 19 }, { 5, 20 }, { 6, 22 }, { 8, 25 } };
	/** The name of the actor each step points at (null: tip only). */
	private static final String[] TARGETS = { "进入关卡", null, null, "sure", "sure", "角色升级", "进入关卡", null, null,
			"sure", "sure", "技能升级", "宇宙火花" };
	/**
	 * STEPS, TARGETS and TIPS are read with the same index, so all three must keep the same length
	 * and order, thirteen entries each.
	 */
	private static final String[] TIPS = { "点击“进入关卡”，开启宇宙卫队的冒险之旅吧!", "选择第一关，开始战斗吧!", "选好角色，点击出战!",
			"恭喜过关!点击确定继续", "恭喜过关!点击确定继续", "点击“角色升级”，让角色变得更强!", "继续冒险，点击“进入关卡”!", "选择关卡继续挑战!",
			"点击出战!", "恭喜过关!点击确定继续", "恭喜过关!点击确定继续", "点击“技能升级”，提升绝技威力!", "点击“宇宙火花”，解锁更强的力量!" };
	/**
	 * One past the last step's childId of 25; nextStep sets childId to this value when the step
	 * list runs out.
	 */
	public static final int FINISHED = 26;
	public static final int TRY_END = 4;

	private static Teaching teaching;
	/**
	 * These defaults match readTeach's fallbacks, so a first run starts at step (1, 1) with no
	 * try-outs.
	 */
	private static int groupId = 1, childId = 1, tryOut;
	/**
	 * activityShown is never saved, so it resets on every run; gifBuy and activityGif are
	 * persisted.
	 */
	private static boolean gifBuy, activityGif, activityShown;
	/** The overlay shown, or the actor waiting to show it; gone from the stage when a screen change cleared it. */
	private Actor overlay;

	public static Teaching getTeaching() {
		if (teaching == null) {
			teaching = new Teaching();
		}
		return teaching;
	}

	private static Preferences prefs() {
		return Gdx.app.getPreferences(PREFS);
	}

	public static void readTeach() {
		Preferences p = prefs();
		groupId = p.getInteger("groupId", 1);
		childId = p.getInteger("childId", 1);
		tryOut = p.getInteger("tryOut", 0);
		gifBuy = p.getBoolean("gifBuy", false);
		activityGif = p.getBoolean("activityGif", false);
	}

	private static void save() {
		Preferences p = prefs();
		p.putInteger("groupId", groupId);
		p.putInteger("childId", childId);
		p.putInteger("tryOut", tryOut);
		p.putBoolean("gifBuy", gifBuy);
		p.putBoolean("activityGif", activityGif);
		// flush writes the queued puts to storage; without it the changed values may not survive
		// the app closing.
		p.flush();
	}

	public static int getGroudId() {
		return groupId;
	}

	public static int getChildId() {
		return childId;
	}

	private static int stepIndex() {
		for (int i = 0; i < STEPS.length; i++) {
			// A linear search for the current pair; a pair not in the list, including the finished
			// state, gives -1.
			if (STEPS[i][0] == groupId && STEPS[i][1] == childId) {
				return i;
			}
		}
		return -1;
	}

	/** Moves to the step after the current one and saves. */
	static void nextStep() {
		int i = stepIndex() + 1;
		// i <= 0 means the current pair was not found (-1 + 1 = 0), so an unknown state ends the
		// tutorial just as running past step 12 does.
		if (i <= 0 || i >= STEPS.length) {
			childId = FINISHED;
		} else {
			groupId = STEPS[i][0];
			childId = STEPS[i][1];
		}
		save();
	}

	/** Shows the overlay of step (groupId, childId) if it is the current one. */
	public void checkTeach(int groupId, int childId) {
		// When GMain.isTeachJump is set, the first check marks the tutorial finished and saves, so
		// it stays skipped afterwards.
		if (GMain.isTeachJump && Teaching.childId < FINISHED) {
			Teaching.childId = FINISHED;
			save();
		}
		// Returns while an overlay, or the delay actor waiting to show one, is still on the stage,
		// so a repeated check during the delay queues nothing. A screen change that clears the
		// stage allows scheduling again.
		if ((overlay != null && overlay.getStage() != null) || groupId != Teaching.groupId
				|| childId != Teaching.childId) {
			return;
		}
		final int step = stepIndex();
		if (step < 0) {
			return;
		}
		// after the screen's own entry animations, so the target is where it stays
		overlay = new Actor();
		overlay.addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				// The placeholder is removed before show replaces overlay with the real shape.
				overlay.remove();
				show(step);
			}
		})));
		GameStage.addToLayer(GameLayer.max, overlay);
	}

	private void show(int step) {
		// Looks the target up by actor name from the stage root; with several actors of the same
		// name, the first one findActor reaches is used.
		Actor target = TARGETS[step] == null ? null : GameStage.getRoot().findActor(TARGETS[step]);
		final TeachShape shape;
		// A named actor that exists but is not on the stage falls back to the tip-only panel.
		if (target != null && target.getStage() != null) {
			Vector2 c = target.localToStageCoordinates(new Vector2(target.getWidth() / 2, target.getHeight() / 2));
			// The button's centre is converted to stage coordinates and shifted left by setOffX;
			// the hole is 20 wider and 20 taller than the button.
			shape = TeachShape.teachShape(c.x - Tools.setOffX, c.y, target.getWidth() + 20, target.getHeight() + 20);
			shape.setCircleListener(new TouchListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					close(shape);
					// the tap goes on to the button under the hole
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							Stage stage = GameStage.getStage();
							// Posted so that the replayed press and release run after this click
							// has finished and the shape has been freed, and so reach the button
							// under the hole at GScreen's coordinates.
							stage.touchDown(GScreen.getX(), GScreen.getY(), 0, 0);
							stage.touchUp(GScreen.getX(), GScreen.getY(), 0, 0);
						}
					});
				}
			});
			GameAssist.addParticle(38, shape, shape.getTx(), shape.getTy(), true);
		} else {
			shape = TeachShape.teachShapePanel();
			shape.setCircleListener(new TouchListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					close(shape);
				}
			});
		}
		Group tip = tip(TIPS[step]);
		// The tip goes to y 120 when the hole's y is above 240 and to y 360 otherwise, on the
		// opposite side from the hole.
		tip.setPosition(424, shape.getTy() > 240 ? 120 : 360, Align.center);
		shape.addActor(tip);
		GameStage.addToLayer(GameLayer.max, shape);
		overlay = shape;
	}

	private void close(TeachShape shape) {
		// overlay is cleared first so the next checkTeach is not blocked by the freed shape.
		overlay = null;
		shape.free();
		nextStep();
	}

	/** A speech bubble with the text. */
	public Group tip(String text) {
		Group group = new Group();
		TextureActor bg = new TextureActor(Tools.getImage(116));
		group.setSize(bg.getWidth(), bg.getHeight());
		group.addActor(bg);
		GTextActor textActor = new GTextActor(GameAssist.getBitmapFont1());
		// The text is inset 20 from the left and right edges and 10 from the top and bottom of the
		// bubble.
		textActor.setBounds(20, 10, bg.getWidth() - 40, bg.getHeight() - 20);
		textActor.setAlignment(Align.center);
		textActor.setText(text);
		group.addActor(textActor);
		return group;
	}

	public static int getTryOut() {
		return tryOut;
	}

	public static void nextTryOut() {
		// Counts up with no cap here; TryEnd jumps straight to TRY_END instead.
		tryOut++;
		save();
	}

	/** The try-out is over. */
	public static void TryEnd() {
		tryOut = TRY_END;
		save();
	}

	public static boolean isGifBuy() {
		return gifBuy;
	}

	/** The newbie box was bought. */
	public static void buyXS_Gif() {
		gifBuy = true;
		save();
	}

	/**
	 * Offers the activity gift once per run, once the tutorial is finished (its overlay would take the
	 * taps), while activities are on and it was never taken.
	 */
	public static void popActivityGif() {
		if (childId < FINISHED || activityShown || activityGif || !PopUp.isActivity()) {
			return;
		}
		// Set before showing, so another call while the popup is open returns early; activityGif
		// is saved only when the gift's runnable runs.
		activityShown = true;
		ReceiveGroup.showGif(PopUp.activityGift(new Runnable() {
			@Override
			public void run() {
				activityGif = true;
				save();
			}
		}));
	}
}

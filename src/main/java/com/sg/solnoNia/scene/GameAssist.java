/*
 * Static helpers for the main game scene's visual effects. They build nine-patch panels, tips that
 * shift and then fade, and crit, experience and hit numbers. They also fly gold and activity items
 * along two curve segments, make standard buttons with click sounds and particles, and look up
 * particle systems. Most spawned effects go into GameLogic.numberUi and tips go to the top
 * GameStage layer. Most particle helpers share the create-on-demand path in getParticleSystem.
 * Shared static state is the two lazily cached fonts and the combo counter continuous, which the
 * event handler registered by iniContinuous reads and which clearObject resets.
 */
package com.sg.solnoNia.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.action.CHBezierToAction;
import com.ralmenix.core.action.CustomActions;
import com.ralmenix.core.exSprite.GNumSprite;
import com.ralmenix.core.exSprite.GTextActor;
import com.ralmenix.core.util.GTools;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.act.event.DefaultData;
import com.ralmenix.gameLogic.act.event.GEvent;
import com.ralmenix.gameLogic.act.event.GEvents;
import com.ralmenix.gameLogic.button.FreeActor;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.button.TouchButton;
import com.ralmenix.gameLogic.constant.A;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.data.SelectInfo;
import com.ralmenix.gameLogic.group.FreeGroup;
import com.sg.solnoNia.group.PopUp;
import com.ralmenix.tools.Util;
import com.ralmenix.gameLogic.scene.GameLogic;

/**
 * 游戏主场景中特效协助类
 */
public class GameAssist {

	/**
	 * Null until the first getBitmapFont1 call, then reused by every text tip.
	 */
	private static BitmapFont bitmapFont;
	private static BitmapFont bitmapFontSkill;

	/**
	 * 创建一个ninePath背景图片
	 */
	public static NinePatchActor creatNinePatch(float panelWidth, float panelHeight) {
		TextureRegion region = new TextureRegion(Tools.getImage(419));
		// The four 60s are the fixed edge insets handed to the nine-patch, so only the middle
		// stretches to fill panelWidth by panelHeight.
		NinePatch np = NinePatchActor.creatNinePatch(region, 60, 60, 60, 60);
		return new NinePatchActor(np, 0, 0, panelWidth, panelHeight);
	}

	public static NinePatchActor creatNinePatchSmal(float panelWidth, float panelHeight) {
		TextureRegion region = new TextureRegion(Tools.getImage(420));
		// Same as creatNinePatch but with a smaller image and 30-pixel insets.
		NinePatch np = NinePatchActor.creatNinePatch(region, 30, 30, 30, 30);
		return new NinePatchActor(np, 0, 0, panelWidth, panelHeight);
	}

	/**
	 * 返回主游戏的字体文件
	 */
	public static BitmapFont getBitmapFont1() {
		if (bitmapFont == null) {
			bitmapFont = GAssetsManager.getBitmapFont("font/font1.fnt");
		}
		return bitmapFont;
	}

	public static void addActivitys(float x, float y, int dir) {
		// Nothing spawns unless PopUp reports an activity is running, and getActivtiy may still
		// return -1, which the range check below also drops.
		if (PopUp.isActivity()) {
			int activity = getActivtiy();
			if (0 <= activity && activity <= 3) {
				GameLogic.setActivity(activity);
				// The image follows the picked index, e.g. activity 2 uses image 317.
				int imageIndex = activity + 315;
				// MathUtils.random(int, int) is inclusive, so each axis gets an integer jitter
				// from -30 to 40.
				x += MathUtils.random(-30, 40);
				y += MathUtils.random(-30, 40);

				FreeGroup freeGroup = FreeGroup.group();
				FreeActor actor = FreeActor.createTextureActor(Tools.getImage(imageIndex));
				// The shine system for particle 34 is created with capacity 1, max 2 on first use.
				// It is added before the item so the group draws it behind the item.
				GameParticle shine = GameAssist.getParticel(34, 1, 2);
				shine.scaleEffect(0.3f, 0.3f);
				shine.setPosition(20, 22);
				freeGroup.addActor(shine);
				freeGroup.addActor(actor);
				freeGroup.setPosition(x, y);

				// dir mirrors the flight: with x=100 and dir=1 the points are (45,y-120), (0,y),
				// (-10,y-80), (-35,y), and dir=-1 sends the item right instead.
				Vector2 v1 = new Vector2(x - dir * 55, y - 120);
				Vector2 v2 = new Vector2(x - dir * 100, y);
				Vector2 v3 = new Vector2(x - dir * 110, y - 80);
				Vector2 v4 = new Vector2(x - dir * 135, y);
				Bezier<Vector2> dBezier = new Bezier<Vector2>(v1, v2);
				Bezier<Vector2> dBezierB = new Bezier<Vector2>(v3, v4);
				// The second segment takes half the random first-segment time, so the whole flight
				// lasts between 0.75 and 1.2 seconds.
				float time = MathUtils.random(0.5f, 0.8f);
				freeGroup.addAction(Actions.sequence(CHBezierToAction.action(dBezier, time, Interpolation.linear),
						CHBezierToAction.action(dBezierB, time / 2, Interpolation.linear), CustomActions.FreeActor()));
				GameLogic.numberUi.addActor(freeGroup);
			}
		}
	}

	/**
	 * Weighted random pick of an activity index for the current chapter. A random value from 1 to
	 * sum is drawn, and the first index whose running total reaches it wins. For weights {2,0,3}
	 * the sum is 5: values 1–2 give 0 and values 3–5 give 2, so a zero weight is never chosen. It
	 * returns -1 when the weights sum to zero or the array is empty.
	 */
	private static int getActivtiy() {
		int chapter = SelectInfo.rankToChapter(GameLogic.getRank());
		int[] weights = A.getActivity(chapter);
		int sum = 0;
		for (int i = 0; i < weights.length; i++) {
			sum += weights[i];
		}
		if (sum != 0) {
			int random = MathUtils.random(1, sum);
			sum = 0;
			for (int i = 0; i < weights.length; i++) {
				sum += weights[i];
				if (sum >= random) {
					return i;
				}

			}
		}
		return -1;
	}

	/**
	 * 返回主游戏的字体文件
	 */
	public static BitmapFont getBitmapFontSkill() {
		// Loads the same font file as getBitmapFont1 but caches it in its own field.
		if (bitmapFontSkill == null) {
			bitmapFontSkill = GAssetsManager.getBitmapFont("font/font1.fnt");
		}
		return bitmapFontSkill;
	}

	/**
	 * 添加一个提示
	 */
	public static void tip(TextureRegion bg) {
		// Uses the fixed default tip position (424,160).
		tip(bg, 424, 160);
	}

	public static void tip(TextureRegion bg, float x, float y) {
		FreeActor actor = FreeActor.createTextureActor(bg);
		// The tip is centered on (x,y) rather than placed by its corner.
		actor.setPosition(x, y, Align.center);
		actor.addAction(upaAction());
		GameStage.addToLayer(GameLayer.top, actor);
	}

	/**
	 * 添加一个数字变化的提示
	 */
	public static void tip(int from, int to, float x, float y) {

		FreeGroup freeGroup = FreeGroup.group();
		FreeActor actor = FreeActor.createTextureActor(Tools.getImage(439));
		freeGroup.addActor(actor);
		// The group is sized to its background so the centered setPosition below uses the real
		// size.
		freeGroup.setSize(actor.getWidth(), actor.getHeight());
		freeGroup.setPosition(x, y, Align.center);
		GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(441), from, -4, (byte) 0);
		numSprite.setWidth(60);
		// Fixed offset that places the counter inside the image 439 background.
		numSprite.setPosition(147, 11);
		// The number counts from `from` to `to` in 0.5s, while the whole tip lives about 0.9s.
		numSprite.addAction(Util.changeNumAction(numSprite, from, to, 0.5f));
		freeGroup.addActor(numSprite);
		freeGroup.addAction(upaAction());
		GameStage.addToLayer(GameLayer.top, freeGroup);

	}

	/**
	 * 添加一个提示
	 */
	public static void tip(String str) {
		tip(str, 424, 160);
	}

	/**
	 * 添加一个提示
	 */
	public static void tip(String str, float x, float y) {
		FreeGroup freeGroup = FreeGroup.group();
		// The text box is as wide as the background image 443 and half its height, lifted 15 up
		// inside the group.
		FreeActor actor = FreeActor.createTextureActor(Tools.getImage(443));
		freeGroup.addActor(actor);
		freeGroup.setSize(actor.getWidth(), actor.getHeight());
		freeGroup.setPosition(x, y, Align.center);

		GTextActor text = new GTextActor(getBitmapFont1());
		text.setSize(actor.getWidth(), actor.getHeight() / 2);
		text.setAlignment(Align.center);
		text.setY(15);
		text.setText(str);
		freeGroup.addActor(text);
		freeGroup.addAction(upaAction());
		GameStage.addToLayer(GameLayer.top, freeGroup);
	}

	/**
	 * 获取游戏中通用的关闭按钮
	 */
	public static TextureButton getAllClose() {
		// The listener only plays the back sound. The name is set so the button can be found by
		// name in its parent group.
		TextureButton close = new TextureButton(Tools.getImage(418), true, 1.1f);
		close.setName("close");
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBack();
			}

		});
		return close;
	}

	/**
	 * 获取游戏中通用的关闭按钮
	 */
	public static TextureButton getCloseButton() {
		TextureButton close = new TextureButton(Tools.getImage(529), true, 1.1f);
		close.setName("close");
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBack();
			}
		});
		return close;
	}

	/**
	 * 获取游戏中通用的确定按钮
	 */
	public static TextureButton getSureButton() {
		TextureButton sure = new TextureButton(Tools.getImage(535), true, 1.1f);
		sure.setName("sure");
		sure.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBack();
			}
		});
		return sure;
	}

	/**
	 * 获取一个购买按钮
	 */
	public static TouchButton getBuyButton() {
		// Gets particle 31 through addButtonParticle, then particle 38 at the same center, since
		// width*2/4 equals width/2.
		TouchButton button = new TouchButton(region(536), region(537));
		button.setName("buy");
		addButtonParticle(button);
		addParticle(38, button, button.getWidth() * 2 / 4, button.getHeight() / 2, 1, 10);
		button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBuyButton();
			}
		});
		return button;
	}

	/**
	 * 获取一个立即购买按钮
	 */
	public static TouchButton getImmediatelyBuyButton() {
		TouchButton button = new TouchButton(region(551), region(552));
		button.setName("immediately buy");
		addButtonParticle(button);
		addParticle(38, button, button.getWidth() * 2 / 4, button.getHeight() / 2, 1, 10);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playBuyButton();
			}

		});
		return button;
	}

	/**
	 * 获取一个领取的按钮
	 */
	public static TouchButton getReceiveButton() {
		// Unlike the buy buttons, this gets only the default particle 31 and plays the plain
		// button sound.
		TouchButton button = new TouchButton(region(553), region(554));
		button.setName("receive");
		addButtonParticle(button);
		button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
			}
		});
		return button;
	}

	/**
	 * 获取一个取消按钮
	 */
	public static TouchButton getCancel() {
		TouchButton button = new TouchButton(region(556), region(557));
		button.setName("cancel");
		addButtonParticle(button);
		button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
			}
		});
		return button;
	}

	public static void addButtonParticle(Group button) {
		// Particle 31 centered on the button; its system is created with capacity 1, max 10 if it
		// does not exist yet.
		addParticle(31, button, button.getWidth() / 2, button.getHeight() / 2, 1, 10);
	}

	public static void addButtonParticle(int index, Group button) {
		addParticle(index, button, button.getWidth() / 2, button.getHeight() / 2, 1, 10);

	}

	/**
	 * 增加一个购买成功的动画
	 */
	public static void addBuySuccess(Group stage) {

	}

	/**
	 * 获取游戏中共用的TextureRegion对象
	 */
	public static TextureRegion region(int resId) {
		// Thin pass-through so button code can fetch images by resource id.
		return Tools.getImage(resId);
	}

	/**
	 * 一般提示性弹出动画
	 */
	private static Action upaAction() {
		// A new sequence is built on each call because a libGDX action can belong to only one
		// actor. The tip shifts -80 in y over 0.5s, then fades to alpha 0 over 0.4s, 0.9s in all,
		// before the final CustomActions step.
		Action action = Actions.moveBy(0, -80, 0.5f, Interpolation.linear);
		Action act = Actions.alpha(0.0f, 0.4f);
		return Actions.sequence(action, act, CustomActions.FreeActor());
	}

	public static Action shakeAction() {
		// Each cycle waits 2.5s, then rotates to 22 degrees and offsets (0,-12) together over 0.4s
		// with damp3 easing, repeating forever with a 2.9s period.
		Action rotate = CustomActions.rotateTo(22, 0.4f, CustomActions.damp3);
		Action action = CustomActions.goBy(0, -12, 0.4f, CustomActions.damp3);

		return Actions.repeat(RepeatAction.FOREVER, Actions.delay(2.5f, Actions.parallel(rotate, action)));
	}

	public static Action shakeAction2() {
		Action rotate = CustomActions.rotateTo(22, 0.4f, CustomActions.damp3);

		// Rotation only, with a shorter 2.0s pause, giving a 2.4s cycle.
		return Actions.repeat(RepeatAction.FOREVER, Actions.delay(2.0f, rotate));
	}

	/**
	 * Combo count shown by the iniContinuous display. Code in this class only reads it or resets
	 * it to 0, through event data what==1 and clearObject.
	 */
	public static int continuous = 0;

	/**
	 * 初始化连击数显示
	 */
	public static void iniContinuous() {
		// act re-pins X to Tools.setOffX + 723 every frame, so the combo display follows that
		// offset while Y stays at 105.
		final Group continuousGroup = new Group() {

			@Override
			public void act(float delta) {
				super.act(delta);
				setX(Tools.setOffX + 723);
			}

		};
		TextureActor text = new TextureActor(Tools.getImage(358));
		text.setPosition(44, 30);
		continuousGroup.addActor(text);
		final GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(360), 47, -3, (byte) 6);
		numSprite.setPosition(33, 29);
		continuousGroup.addActor(numSprite);

		continuousGroup.setY(105);
		continuousGroup.setSize(120, 70);
		// The center origin makes the 1.4 to 1.0 pulse grow about the middle of the 120x70 box.
		continuousGroup.setOrigin(Align.center);
		continuousGroup.setVisible(false);
		GameLogic.numberUi.addActor(continuousGroup);

		// Each call adds another display group and registers another handler for event 3. what==0
		// shows and pulses the counter only from 3 up: 2 stays hidden and 3 shows "3". what==1
		// zeroes the count and hides it, and any other value is ignored.
		GEvent event = GEvent.event(3);
		event.setExecute(new GEvent.Execute<DefaultData>() {

			@Override
			public void execute(DefaultData data) {
				switch (data.what) {
				case 0:
					if (continuous >= 3) {
						continuousGroup.setVisible(true);
						numSprite.setNum(continuous);
						// Clearing first makes rapid combos restart the pulse instead of stacking
						// scale actions on top of each other.
						continuousGroup.clearActions();
						continuousGroup.addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f, 0.2f),
								Actions.scaleTo(1.0f, 1.0f, 0.1f)));
					}
					break;
				case 1:
					continuous = 0;
					continuousGroup.setVisible(false);
					break;
				}
			}
		});
		GEvents.addEvent(event);
	}

	/**
	 * 暴击伤害数字
	 */
	public static void addCritNumber(int hp, float x, float y) {
		FreeActor crit = FreeActor.createTextureActor(Tools.getImage(359));
		GNumSprite hpNumSprite = GNumSprite.getNumSprite(Tools.getImage(361), hp, 0, (byte) 0);
		FreeGroup buildNumber = buildNumber(crit, hpNumSprite);
		// The origin is set after buildNumber has sized the group, so the scale pulse is centered
		// on the real bounds. The sequence runs 1.4x in 0.3s, back to 1x in 0.3s, then a -40 shift
		// in 0.3s.
		buildNumber.setOrigin(Align.center);
		buildNumber.addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f, 0.3f), Actions.scaleTo(1.0f, 1.0f, 0.3f),
				Actions.moveBy(0, -40, 0.3f), CustomActions.FreeActor()));
		buildNumber.setPosition(x, y);
		GameLogic.numberUi.addActor(buildNumber);
	}

	public static void clearObject() {
		continuous = 0;
	}

	/**
	 * 把图片和数字横向拼成一组
	 */
	private static FreeGroup buildNumber(TextureActor textureActor, GNumSprite numSprite) {
		// Lays the image and number side by side: the number starts at the image's width, and the
		// group is their summed width and their greater height. For a 50x20 image and a 40x30
		// number, the group is 90x30 and the image is raised to y=10 so the tops line up. A
		// shorter number stays at y=0.
		float height = textureActor.getHeight();
		final float textureWidth = textureActor.getWidth();
		numSprite.setPosition(textureWidth, 0);
		final float groupWidth = textureWidth + numSprite.getWidth();
		final float textureHeight = height;
		final float numHeight = numSprite.getHeight();
		if (textureHeight < numHeight) {
			height = numHeight;
			textureActor.setY(height - textureHeight);
		}
		final FreeGroup freeGroup = FreeGroup.group();
		freeGroup.setSize(groupWidth, height);
		freeGroup.addActor(textureActor);
		freeGroup.addActor(numSprite);
		return freeGroup;
	}

	/**
	 * 经验加成
	 */
	public static void addExpNumber(int exp, float x, float y) {
		FreeActor expTexture = FreeActor.createTextureActor(Tools.getImage(331));
		GNumSprite expNumSprite = GNumSprite.getNumSprite(Tools.getImage(330), "+" + exp, "+", 0, (byte) 0);
		FreeGroup buildNumber = buildNumber(expTexture, expNumSprite);
		// Subtracting half the built width centers the label horizontally on x, while y stays the
		// bottom edge.
		buildNumber.setPosition(x - buildNumber.getWidth() / 2, y);
		buildNumber.addAction(Actions.sequence(Actions.delay(0.4f), Actions.moveBy(0, -50, 0.3f),
				CustomActions.FreeActor()));
		GameLogic.numberUi.addActor(buildNumber);
	}

	/**
	 * 受击伤害数字
	 */
	public static void addHitNumber(int hp, float x, float y, boolean isEnemy) {
		// Image 333 is used for enemies and 332 otherwise. The value is drawn as a string with "-"
		// passed as the extra glyph, and it waits 0.4s before shifting.
		GNumSprite hitSprite = GNumSprite.getNumSprite(Tools.getImage(isEnemy ? 333 : 332), String.valueOf(hp), "-", 0,
				(byte) 4);
		hitSprite.setPosition(x, y);
		hitSprite.addAction(
				Actions.sequence(Actions.delay(0.4f), Actions.moveBy(0, -50, 0.3f), CustomActions.FreeActor()));
		GameLogic.numberUi.addActor(hitSprite);
	}

	/**
	 * @param num 金币个数
	 * @param x
	 * @param y
	 */
	public static void addGold(int num, float x, float y, int dir) {
		// Each coin gets its own ±30 jitter and its own random flight time, so coins spread out.
		// num of 0 or less spawns nothing. The curve points follow the same dir-mirrored pattern
		// as addActivitys.
		for (int i = 0; i < num; i++) {
			float xx = x + MathUtils.random(-30, 30);
			float yy = y + MathUtils.random(-30, 30);
			FreeActor goldTexture = FreeActor.createTextureActor(Tools.getImage(401));
			// 正在移动的物品
			goldTexture.setPosition(xx, yy);

			Vector2 v1 = new Vector2(xx - dir * 55, yy - 120);
			Vector2 v2 = new Vector2(xx - dir * 100, yy);
			Vector2 v3 = new Vector2(xx - dir * 110, yy - 80);
			Vector2 v4 = new Vector2(xx - dir * 135, yy);
			Bezier<Vector2> dBezier = new Bezier<Vector2>(v1, v2);
			Bezier<Vector2> dBezierB = new Bezier<Vector2>(v3, v4);
			float time = MathUtils.random(0.5f, 0.8f);
			goldTexture.addAction(Actions.sequence(CHBezierToAction.action(dBezier, time, Interpolation.linear),
					CHBezierToAction.action(dBezierB, time / 2, Interpolation.linear), CustomActions.FreeActor()));
			GameLogic.numberUi.addActor(goldTexture);
		}
	}

	/**
	 * 宝箱沿曲线弹出并旋转的动作
	 */
	public static Action getBoxAction(float x, float y) {
		// The three points are relative to (x,y) and reach 180 to the right. The full -360
		// rotation runs in parallel over the same 0.5s, so the box spins exactly once during the
		// arc.
		Vector2 v2 = new Vector2(60 + x, y - 220);
		Vector2 v3 = new Vector2(120 + x, y - 220);
		Vector2 v4 = new Vector2(180 + x, y);
		Bezier<Vector2> dBezier = new Bezier<Vector2>(v2, v3, v4);
		return Actions.parallel(CHBezierToAction.action(dBezier, 0.5f, Interpolation.linear),
				Actions.rotateBy(-360, 0.5f));
	}

	public static GameParticle addParticle(int particleIndex, Group group, float x, float y, boolean loop) {
		// This overload only looks up an existing system and does not create one. If the index has
		// not been created yet, the call below logs an error and returns null.
		GParticleSystem ps = GParticleSystem.getGParticleSystem(particleIndex);
		return addParticle(ps, group, x, y, loop);
	}

	public static GameParticle addParticle(int particleIndex, Group group, float x, float y) {
		// This overload and the ones below go through getParticleSystem, so the system is created
		// on first use.
		return getParticleSystem(particleIndex, 1, 1).create(group, x, y);
	}

	public static GameParticle addParticle(int particleIndex, Group group, float x, float y, int initialCapacity, int max) {
		return getParticleSystem(particleIndex, initialCapacity, max).create(group, x, y);
	}

	public static GameParticle getParticel(int particleIndex, float x, float y, int initialCapacity, int max) {
		return getParticleSystem(particleIndex, initialCapacity, max).create(x, y);
	}

	public static GameParticle getParticel(int particleIndex, float x, float y) {
		return getParticleSystem(particleIndex, 1, 1).create(x, y);
	}

	public static GameParticle getParticel(int particleIndex, int initialCapacity, int max) {
		return getParticleSystem(particleIndex, initialCapacity, max).create();
	}

	public static GParticleSystem getParticleSystem(int particleIndex) {
		return getParticleSystem(particleIndex, 1, 1);
	}

	/**
	 * An existing system is reused, so initialCapacity and max only matter the first time a particle index
	 * is seen.
	 */
	public static GParticleSystem getParticleSystem(int particleIndex, int initialCapacity, int max) {
		GParticleSystem gParticleSystem = GParticleSystem.getGParticleSystem(particleIndex);
		if (gParticleSystem == null) {
			gParticleSystem = new GParticleSystem(particleIndex, initialCapacity, max);
		}
		return gParticleSystem;
	}

	public static GameParticle addParticle(GParticleSystem gs, Group group, float x, float y, boolean loop) {
		GameParticle gameParticle;
		if (gs != null) {
			// loop is set on the shared system for this index, not on the single particle
			// returned.
			gs.setLoop(loop);
			// With no group, the particle is created without being attached, and the caller must
			// add it somewhere.
			if (group == null) {
				gameParticle = gs.create(x, y);
			} else {
				gameParticle = gs.create(group, x, y);
			}
		} else {
			Gdx.app.error("GDX", "GameLogic.addParticle() gs==null");
			gameParticle = null;
		}
		return gameParticle;
	}

	public static void initColos() {
		// Registers named colors in libGDX Colors, so they can be fetched by name or used as
		// [SN]-style markup in fonts with markup enabled.
		Colors.put("SN", GTools.getColor(0xFDFF57FF));
		Colors.put("CD", GTools.getColor(0xEAAAFFFF));
		Colors.put("GD", GTools.getColor(0xFFFFFFFF));
		Colors.put("NL", GTools.getColor(0xD9FF57FF));
		Colors.put("JC", GTools.getColor(0x68F9FBFF));

	}

	public static Color getColor(int rgba) {
		// Unpacks an RGBA8888 int, one byte per channel, with the shift-and-mask done before
		// dividing by 255. For example, 0xFF8000FF gives r=1, g=128/255≈0.502, b=0 and a=1. The
		// unsigned shift keeps the top byte from sign-extending when red is 0x80 or more.
		float r = (float) ((rgba & 0xff000000) >>> 24) / 255;
		float g = (float) ((rgba & 0x00ff0000) >>> 16) / 255;
		float b = (float) ((rgba & 0x0000ff00) >>> 8) / 255;
		float a = (float) ((rgba & 0x000000ff)) / 255;

		return new Color(r, g, b, a);
	}

}

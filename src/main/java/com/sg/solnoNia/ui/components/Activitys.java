/*
 * A single shared 80x80 activity launcher: a button that unfolds an ActionGroup strip of four
 * entry buttons, each opening one panel on the ui layer. Activitys is the strip's RunListener, so
 * the strip's animations drive it. onAndOff lifts the group from its button parent onto the ui
 * layer and stretches the invisible bg to screen size. startOver then arms bg so a tap on it
 * closes the strip, and endOver returns the group to its parent and shrinks bg. setButtonParent
 * must run before the first toggle, since onAndOff, showBg and endOver read buttonParent and the
 * stored offset.
 */
package com.sg.solnoNia.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.tools.Tools;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.constant.MS;
import com.sg.solnoNia.scene.GameAssist;
import com.sg.solnoNia.ui.Bulletin;
import com.sg.solnoNia.ui.Luckdraw;
import com.ralmenix.gameLogic.ui.NewYear;
import com.ralmenix.gameLogic.ui.Recharge;
import com.ralmenix.tools.Util;
import com.ralmenix.gameLogic.ui.components.RunListener;
import com.ralmenix.pak.GameConstant;

public class Activitys extends Group implements RunListener
{

	/**
	 * Offset of this group inside buttonParent; endOver restores it, and onAndOff adds it to the
	 * parent's position when the group is lifted onto the ui layer.
	 */
	private float childX;
	private float childY;

	ActionGroup actionGroup;
	private Actor bg;
	private GroupButton huodongButton;
	private Group buttonParent;

	private static Activitys activitys;

	public static Activitys getActivitys() {
		if (activitys == null) {
			activitys = new Activitys();
		}
		return activitys;
	}

	private Activitys() {
		setSize(80, 80);
	}

	public void setButtonParent(Group parent, float x, float y) {
		buttonParent = parent;
		childX = x;
		childY = y;
		setPosition(childX, childY);
	}

	public void init() {
		// clear drops the children of any earlier init, so repeated calls rebuild the bg, strip
		// and button instead of stacking them.
		clear();

		// Added first, so the strip and button lie above it and get touches before it; it has zero
		// size until showBg, so it catches nothing while the strip is closed.
		bg = new Actor();// 点击本空间 其他事件全部被隔离
		addActor(bg);

		actionGroup = new ActionGroup();
		actionGroup.setY(7);
		actionGroup.init();
		actionGroup.setListener(this);
		addActor(actionGroup);

		huodongButton = new GroupButton(Tools.getImage(282), 1.1f, 1);
		addActor(huodongButton);
		GameAssist.addButtonParticle(20, huodongButton);

		huodongButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				if (actionGroup.isRun)
					return;
				onAndOff();

			}
		});

	}

	private void showBg() {
		// bg belongs to this group, so minus the group's own position (parent position plus
		// offset, as onAndOff sets it) puts bg's corner at the origin of the group's new parent;
		// e.g. parent at (20, 300) with offset (0, 0) gives bg at (-20, -300).
		bg.setPosition(-(buttonParent.getX() + childX), -(buttonParent.getY() + childY));
		bg.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
	}

	private void hideBg() {
		bg.setSize(0, 0);
		// Removing listeners undoes startOver, so each later open adds exactly one closing
		// listener again.
		bg.clearListeners();
	}

	@Override
	public void onAndOff() {
		MS.playButton();
		if (actionGroup.isOpen) {
			actionGroup.close();
		} else {
			// Util.pageAdd here is balanced by Util.pageRemove in endOver, which runs only after
			// the close animation ends; the position is set from the parent before addToLayer
			// takes the group off that parent.
			Util.pageAdd();
			setPosition(buttonParent.getX() + childX, buttonParent.getY() + childY);
			showBg();
			actionGroup.open();
			GameStage.addToLayer(GameLayer.ui, this);
		}
	}

	@Override
	public void startOver() {
		// Runs only when the open animation has finished, so a tap on bg cannot close the strip
		// while it is still unfolding.
		bg.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				actionGroup.close();

			}
		});
	}

	@Override
	public void endOver() {
		setPosition(childX, childY);
		// Adding to buttonParent also takes the group off the ui layer, because a scene2d actor
		// has only one parent.
		buttonParent.addActor(this);
		hideBg();
		Util.pageRemove();
	}

	// inner class ----------------------------------------------------------------------
	public class ActionGroup extends Group // 下拉框
	{
		/**
		 * isOpen means the strip is fully unfolded; isRun means an open or close animation is in
		 * progress, and open and close refuse to start while it is set.
		 */
		private boolean isOpen;
		private boolean isRun;

		private Array<TextureButton> buttons;

		private NinePatchActor ninePatchActor;
		private TextureActor arrow;
		private RunListener listener;

		public ActionGroup() { // 构造方法
			isOpen = false;
			isRun = false;
			buttons = new Array<TextureButton>(4);
		}

		public void setListener(RunListener listener) { // 设置监听
			this.listener = listener;
		}

		// 构造框体***********************************************
		public void init() {
			clear();
			setSize(90, 68);

			TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(182));
			NinePatch patch = NinePatchActor.creatNinePatch(ninePatchRegion, 10, 10, 8, 8);
			ninePatchActor = new NinePatchActor(patch, 14, 14, 80, BW);
			addActor(ninePatchActor);
			ninePatchActor.setVisible(false);

			// One hidden button per IMG_INDEXS entry, parked at x 10; the loop index is the id
			// later passed to click, so the entry order must match the ID constants.
			for (int i = 0; i < IMG_INDEXS.length; i++) {
				TextureButton button = new TextureButton(Tools.getImage(IMG_INDEXS[i]), 1.1f);
				button.setX(10);
				button.setVisible(false);
				button.addListener(clickListener(i));// 点击
				addActor(button);
				buttons.add(button);
			}

			arrow = new TextureActor(Tools.getImage(272)) {
				@Override
				public void act(float delta) {
					// While an animation runs, the arrow follows the panel's right edge: width 80
					// puts it at 70 and width 400 at 390.
					if (isRun) {
						setX(ninePatchActor.getWidth() - 10);
					}
				}
			};
			arrow.setPosition(70, 20);
			arrow.setOrigin(Align.center);
			arrow.addListener(new ClickListener()// 点击事件
					{
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							// Presses during an open or close animation are ignored, so onAndOff
							// never counts a second open.
							if (getTapCount() > 1 || isRun)
								return false;
							if (listener != null) {
								listener.onAndOff();
							}
							return super.touchDown(event, x, y, pointer, button);
						}
					});
			addActor(arrow);
		}// 构造框体***********************************************

		// Action -------------------------------------------------------------
		protected Action moveTo(float mx, float duraction) {
			return Actions.moveTo(mx, 0, duraction);
		}

		protected Action moveTo(float mx) { // 固定Y只动X
			return moveTo(mx, .1f);
		}

		protected Action sizeTo(float w, float duraction) {
			return Actions.sizeTo(w, 40, duraction);
		}

		protected Action sizeTo(float w, float h, float duraction) {
			return Actions.sizeTo(w, h, duraction);
		}

		private void open() { // 打开
			if (isRun)
				return;
			if (isOpen)
				return;
			isRun = true;

			ninePatchActor
					.addAction(Actions.sequence(Actions.show(), sizeTo(400, .4f), Actions.run(new Runnable() {
						@Override
						public void run() {
							start();
						}
					})));
			// The last button starts at once and travels furthest; each earlier one waits IN
			// longer and moves for IN less, so delay plus duration is IN times size for every
			// button. With four, button 3 reaches 312 in 0.4 s, and button 0 waits 0.3 s and then
			// reaches 78 in 0.1 s, so both finish with the 0.4 s panel.
			for (int i = buttons.size; i >= 1; i--) {
				buttons.get(i - 1).addAction(Actions.delay(IN * (buttons.size - i), Actions.sequence(Actions.show(), moveTo(i * 78, i * IN))));
			}
		}

		private void start() { // 启动
			arrow.setScaleX(-1);
			isRun = false;
			isOpen = true;
			if (listener != null) {
				listener.startOver();
			}
		}

		private void close() { // 退出

			if (isRun)
				return;
			if (!isOpen)
				return;
			isRun = true;

			// end runs after the shrink and before hide, so endOver moves the group back while the
			// panel is still at width 80.
			ninePatchActor.addAction(Actions.sequence(sizeTo(80, .4f), Actions.run(new Runnable() {
				@Override
				public void run() {
					end();
				}
			}), Actions.hide()));

			// Button i-1 slides back to x 10 over IN*i seconds, so with four buttons the last
			// takes 0.4 s, matching the panel, and the first 0.1 s; each hides on arrival.
			for (int i = buttons.size; i >= 1; i--) {
				buttons.get(i - 1).addAction(Actions.sequence(moveTo(10, IN * i), Actions.hide()));
			}
		}

		private void end() { // 结束
			arrow.setScaleX(1);
			isRun = false;
			isOpen = false;
			if (listener != null) {
				listener.endOver();
			}
		}

		private final float IN = .1f;
		private final float BW = 40;

		private final int ID_JIZI = 0;
		private final int ID_CHOUJIANG = 1;
		private final int ID_CHONGZHI = 2;
		private final int ID_GONGGAO = 3;

		// index->id
		private final int[] IMG_INDEXS = new int[]
		{ 242, 247, 147, 181 };

		/**
		 * Each entry closes the strip after opening its panel; close does nothing if an animation
		 * is already running.
		 */
		private ClickListener clickListener(final int id) {
			return new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() > 1)
						return;
					MS.playButton();
					click(id);
					close();
				}
			};
		}

		/**
		 * Each case fetches a singleton panel, rebuilds it and adds it to the ui layer; an unknown
		 * id opens nothing but is still logged.
		 */
		private void click(int id) {
			switch (id) {
				case ID_JIZI: // 新年集字
					NewYear newYear = NewYear.getNewYear();
					newYear.initUI();
					GameStage.addToLayer(GameLayer.ui, newYear);
					break;
				case ID_CHOUJIANG: // 幸运转盘
					Luckdraw luckdraw = Luckdraw.getLuckdraw();
					luckdraw.initUI();
					GameStage.addToLayer(GameLayer.ui, luckdraw);
					break;
				case ID_CHONGZHI: // 充值
					Recharge recharge = Recharge.getRecharge();
					recharge.initUI();
					GameStage.addToLayer(GameLayer.ui, recharge);
					break;
				case ID_GONGGAO: // 系统公告
					Bulletin bulletin = Bulletin.getBulletin();
					bulletin.init();
					GameStage.addToLayer(GameLayer.ui, bulletin);
					break;
				default:
					break;
			}

			Gdx.app.error("GDX", "Activitys.ActionGroup.click()===" + id);
		}

	}
}

/*
 * Builds a singleton expandable menu: a toggle button that slides out a panel of four page
 * buttons, and slides them back when pressed again or when the screen behind is tapped. Activitys
 * is the RunListener of its inner ActionGroup, which runs both animations and calls back onAndOff,
 * startOver and endOver. While open, the group is lifted into the UI layer over a full-screen
 * background actor. When closed, it goes back under the parent and offset given to
 * setButtonParent. init must run before any other call, and setButtonParent before the first
 * toggle.
 */
package com.ralmenix.gameLogic.ui.components;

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
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.core.util.NinePatchActor;
import com.ralmenix.gameLogic.button.GroupButton;
import com.ralmenix.gameLogic.button.TextureActor;
import com.ralmenix.gameLogic.button.TextureButton;
import com.ralmenix.gameLogic.constant.MS;
import com.ralmenix.gameLogic.scene.GameAssist;
import com.ralmenix.gameLogic.ui.Bulletin;
import com.ralmenix.gameLogic.ui.Luckdraw;
import com.ralmenix.gameLogic.ui.NewYear;
import com.ralmenix.gameLogic.ui.Recharge;
import com.ralmenix.pak.GameConstant;
import com.ralmenix.tools.Util;
import com.ralmenix.tools.Tools;

public class Activitys extends Group implements RunListener {
	private static Activitys activitys;

	/**
	 * Invisible actor that becomes a full-screen tap catcher while the panel is open, and shrinks
	 * to 0 by 0 when it closes.
	 */
	private Actor bg;
	private GroupButton huodongButton;
	private Group buttonParent;
	/**
	 * Offset of this group inside buttonParent, reused both to place it in the UI layer and to put
	 * it back on close.
	 */
	private float childX, childY;
	ActionGroup actionGroup;
	private Activitys() {
		super();
		setSize(80, 80);
	}

	public static Activitys getActivitys() {
		if (activitys == null) {
			activitys = new Activitys();
		}
		return activitys;
	}

	public void setButtonParent(Group parent, float x, float y) {
		buttonParent = parent;
		childX = x;
		childY = y;
		setPosition(x, y);
	}

	public void init() {
		clear();
		bg = new Actor();
		addActor(bg);
		actionGroup = new ActionGroup();
		actionGroup.setY(7);
		actionGroup.init();
		actionGroup.setListener(this);
		addActor(actionGroup);

		huodongButton = new GroupButton(Tools.getImage(280), 1.1f, 1);
		addActor(huodongButton);
		GameAssist.addButtonParticle(20, huodongButton);
		huodongButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Taps during an open or close animation are ignored, and a multi-tap only counts
				// on its first tap.
				if (getTapCount() <= 1&&!actionGroup.isRun) {
					onAndOff();
				}
			}
		});
	}

	private void showBg() {
		// The group sits at buttonParent's position plus the offset, so the negated sum puts the
		// background's corner at the layer's origin, and its screen size then covers the screen.
		bg.setPosition(-(buttonParent.getX() + childX), -(buttonParent.getY() + childY));
		bg.setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
	}

	private void hideBg() {
		// A zero size stops the background from catching taps, and removing its listeners keeps
		// startOver from stacking one more close listener on every open.
		bg.setSize(0, 0);
		bg.clearListeners();
	}

	@Override
	public void onAndOff() {

		MS.playButton();
		if (actionGroup.isOpen) {
			actionGroup.close();
		} else {
			// pageAdd here is matched by pageRemove in endOver once the close animation ends.
			Util.pageAdd();
			setPosition(buttonParent.getX() + childX, buttonParent.getY() + childY);
			showBg();
			actionGroup.open();
			GameStage.addToLayer(GameLayer.ui, this);
		}
	}

	@Override
	public void startOver() {
		// The tap-to-close listener is added only after the open animation finishes, so an early
		// tap on the background cannot start a close while the panel is still opening.
		bg.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					MS.playButton();
					actionGroup.close();
				}
			}
		});
	}

	@Override
	public void endOver() {
		setPosition(childX, childY);
		// Group.addActor detaches the group from the UI layer before adding it back under
		// buttonParent at its original offset.
		buttonParent.addActor(this);
		hideBg();
		Util.pageRemove();
	}

	public class ActionGroup extends Group {
		private TextureActor arrow;
		private NinePatchActor ninePatchActor;
		private Array<TextureButton> buttons;
		private RunListener listener;
		/**
		 * isOpen holds from a finished open until the next finished close; isRun holds while
		 * either animation plays, and open, close and both toggles refuse to act while it is set.
		 */
		private boolean isOpen = false;
		private boolean isRun = false;

		public ActionGroup() {
			buttons = new Array<TextureButton>(4);
		}

		public void setListener(RunListener listener) {
			this.listener = listener;
		}

		public void init() {
			clear();
			setSize(90, 68);
			TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(180));
			NinePatch ninePatch = NinePatchActor.creatNinePatch(ninePatchRegion, 10, 10, 8, 8);
			ninePatchActor = new NinePatchActor(ninePatch, 14, 14, 80, 40);
			addActor(ninePatchActor);
			ninePatchActor.setVisible(false);
			// The loop index i is also the id passed to click, so the order of IMG_INDEXS must
			// match the ID_ constants.
			for (int i = 0; i < IMG_INDEXS.length; i++) {
				TextureButton button = new TextureButton(Tools.getImage(IMG_INDEXS[i]), 1.1f);
				button.setX(10);
				button.setVisible(false);
				button.addListener(clickListener(i));
				addActor(button);
				buttons.add(button);
			}
			arrow = new TextureActor(Tools.getImage(270)) {
				@Override
				public void act(float delta) {
					// While animating, the arrow rides the panel's right edge: with the panel at
					// its full 400 width, the arrow sits at x 390.
					if (isRun) {
						this.setX(ninePatchActor.getWidth()-10);
					}
				}
			};
			arrow.setPosition(70, 20);
			arrow.setOrigin(Align.center);
			arrow.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Reacts on touchDown rather than clicked, so the toggle fires on press. Presses
					// during an open or close animation are ignored, as on huodongButton.
					if (getTapCount() > 1 || isRun) {
						return false;
					}
					if (listener != null) {
						listener.onAndOff();
					}
					return super.touchDown(event, x, y, pointer, button);
				}
			});
			addActor(arrow);
		}

		private void open() {
			if (isRun || isOpen) {
				return;
			}
			isRun = true;
			// The panel grows to 400 wide and 40 high over 0.4 s, then start marks the menu open.
			ninePatchActor.addAction(Actions.sequence(Actions.show(), sizeTo(BW * 10, IN * 4), Actions.run(new Runnable() {
				@Override
				public void run() {
					start();
				}
			})));
			// Buttons are staggered from last to first so that all of them arrive together: button
			// 3 has no delay and moves to x 312 over 0.4 s, while button 0 waits 0.3 s and moves
			// to x 78 over 0.1 s, so both end at 0.4 s.
			for (int i = buttons.size; i >= 1; i--) {
				buttons.get(i - 1).addAction(Actions.delay(IN * (buttons.size - i),
						Actions.sequence(Actions.show(), moveTo(i * 78, i * IN))));
			}
		}

		private void start() {
			// The arrow's origin is centred, so flipping it horizontally turns it in place to
			// point the other way while the panel is open.
			arrow.setScaleX(-1f);
			isRun = false;
			isOpen = true;
			if (listener != null) {
				listener.startOver();
			}
		}

		private void close() {
			if (isRun || !isOpen) {
				return;
			}
			isRun = true;
			// The panel shrinks to 80 wide over 0.4 s, then end reports the close, and only after
			// that is the panel hidden.
			ninePatchActor.addAction(Actions.sequence(sizeTo(BW * 2, IN * 4), Actions.run(new Runnable() {
				@Override
				public void run() {
					end();
				}
			}), Actions.hide()));
			for (int i = buttons.size; i >= 1; i--) {
				// Each button slides back to x 10 over 0.1 s times its position, so button 0 hides
				// after 0.1 s and button 3 after 0.4 s, together with the panel.
				buttons.get(i - 1).addAction(Actions.sequence(moveTo(10, IN * i), Actions.hide()));
			}
		}

		private void end() {
			arrow.setScaleX(1);
			isRun = false;
			isOpen = false;
			if (listener != null) {
				listener.endOver();
			}
		}

		private final float IN = 0.1f;

		protected Action moveTo(float x, float duration) {
			return Actions.moveTo(x, 0, duration);
		}

		protected Action moveTo(float x) {
			return Actions.moveTo(x, 0, IN);
		}

		/**
		 * Height is fixed at BW, 40, so only the width animates.
		 */
		protected Action sizeTo(float width, float duration) {
			return Actions.sizeTo(width, BW, duration);
		}

		protected Action sizeTo(float width, float height, float duration) {
			return Actions.sizeTo(width, height, duration);
		}

		private final float BW = 40;

		private ClickListener clickListener(final int id) {
			return new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (getTapCount() <= 1) {
						MS.playButton();
						// The chosen page opens first and the menu then closes; close does nothing
						// while an animation is still running.
						click(id);
						close();
					}
				}
			};
		}

		private final int ID_JIZI = 0;
		private final int ID_CHOUJIANG = 1;
		private final int ID_CHONGZHI = 2;
		private final int ID_GONGGAO = 3;
		private final int[] IMG_INDEXS = { 240, 245, 145, 179 };

		private void click(int id) {
			switch (id) {
			case ID_JIZI:
				NewYear newYear = NewYear.getNewYear();
				newYear.initUI();
				GameStage.addToLayer(GameLayer.ui, newYear);
				break;
			case ID_CHOUJIANG:
				Luckdraw luckdraw = Luckdraw.getLuckdraw();
				luckdraw.addPressMask();
				luckdraw.addCLose();
				GameStage.addToLayer(GameLayer.ui, luckdraw);
				break;
			case ID_CHONGZHI:
				Recharge recharge = Recharge.getRecharge();
				recharge.initUI();
				GameStage.addToLayer(GameLayer.ui, recharge);
				break;
			case ID_GONGGAO:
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

/*
 * Items sit in the content group, which is shifted to x = -index * stride to show the selected
 * one. A touch listener tracks drags, and slide animates content to the chosen index. fire reports
 * the selected item to callListener, and subclasses override it to add their own handling.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.gameLogic.listener.ClickCallListener;

/**
 * 翻页列表: the items sit side by side, one page (the group's width, or the first item's width when
 * no size is set) plus the spacing apart. Only the group's width is drawn and its bounds touched. goLeft
 * shows the next item, goRight the previous one; a horizontal drag does either. The ends do not
 * wrap.
 */
public class SlideGrop<T extends Actor> extends Group {
	/**
	 * Only content moves; items keep their x inside it except when setSpacing lays them out again.
	 */
	protected final Group content = new Group();
	protected final Array<T> items = new Array<T>();
	private float spacing;
	private int index;
	private ClickCallListener<T> callListener;
	/**
	 * These hold the touch-down x in group coordinates and where content was then. A drag sets
	 * content to downContentX plus the finger's offset.
	 */
	private float downX, downContentX;
	private boolean dragging;

	public void initUI() {
		// Group.clear also drops listeners, so calling initUI again does not stack a second touch
		// listener.
		clear();
		items.clear();
		index = 0;
		content.clear();
		content.setPosition(0, 0);
		addActor(content);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer can start a drag.
				if (pointer != 0) {
					return false;
				}
				downX = x;
				downContentX = content.getX();
				dragging = false;
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float dx = x - downX;
				// A move of 10 pixels or less is not a drag and stays a click. Once dragging
				// starts, any running slide is stopped so content follows the finger.
				if (!dragging && Math.abs(dx) > 10) {
					dragging = true;
					content.clearActions();
					// the items under the finger must not take the drag as a click
					if (getStage() != null) {
						getStage().cancelTouchFocusExcept(this, SlideGrop.this);
					}
				}
				if (dragging) {
					content.setX(downContentX + dx);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A touch that never became a drag does nothing here and leaves the click to the
				// items.
				if (!dragging) {
					return;
				}
				dragging = false;
				float dx = x - downX;
				int target = index;
				// The threshold is a fifth of the stride. With width 800 and spacing 0, a drag of
				// more than 160 left picks the next item. A 100 drag slides back to the same index
				// without firing.
				if (dx < -getStride() / 5) {
					target++;
				} else if (dx > getStride() / 5) {
					target--;
				}
				slide(target);
			}
		});
	}

	public void add(T item) {
		// If no size is set, the group takes the first item's size.
		if (getWidth() == 0) {
			setSize(item.getWidth(), item.getHeight());
		}
		// Item n is placed at n * stride. With width 800 and spacing 20, the third item sits at
		// 1640.
		item.setX(items.size * getStride());
		items.add(item);
		content.addActor(item);
	}

	public void add(Array<T> array) {
		for (T item : array) {
			add(item);
		}
	}

	/**
	 * The items are laid out again and content jumps to the current index without animating.
	 */
	public void setSpacing(float spacing) {
		this.spacing = spacing;
		for (int i = 0; i < items.size; i++) {
			items.get(i).setX(i * getStride());
		}
		content.setX(-index * getStride());
	}

	protected float getStride() {
		return getWidth() + spacing;
	}

	public int getSelectedIndex() {
		return index;
	}

	public void setCallListener(ClickCallListener<T> callListener) {
		this.callListener = callListener;
	}

	public void setSelectedIndex(int index) {
		setSelectedIndex(index, true);
	}

	/** Jumps to the item; notify tells the listener even when the index is unchanged. */
	public void setSelectedIndex(int index, boolean notify) {
		// An out-of-range index is clamped. An empty list gives index 0.
		this.index = MathUtils.clamp(index, 0, Math.max(0, items.size - 1));
		content.clearActions();
		content.setX(-this.index * getStride());
		if (notify) {
			fire();
		}
	}

	/** Shows the next item. */
	public void goLeft() {
		slide(index + 1);
	}

	/** Shows the previous item. */
	public void goRight() {
		slide(index - 1);
	}

	private void slide(int target) {
		target = MathUtils.clamp(target, 0, Math.max(0, items.size - 1));
		boolean changed = target != index;
		index = target;
		content.clearActions();
		// The listener fires at once, not when the 0.3 s slide ends.
		content.addAction(Actions.moveTo(-index * getStride(), content.getY(), 0.3f, Interpolation.sineOut));
		if (changed) {
			fire();
		}
	}

	protected void fire() {
		// Nothing is reported when there are no items.
		if (callListener != null && items.size > 0) {
			callListener.clicked(items.get(index));
		}
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Points outside the page return null, so items scrolled off the page take no touches.
		if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) {
			return null;
		}
		return super.hit(x, y, touchable);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Without a transform, children are drawn plainly and nothing is clipped.
		if (!isTransform()) {
			super.draw(batch, parentAlpha);
			return;
		}
		applyTransform(batch, computeTransform());
		// only the sides are cut: items may reach above and below the page
		if (clipBegin(0, -getHeight(), getWidth(), getHeight() * 3)) {
			drawChildren(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
		resetTransform(batch);
	}
}

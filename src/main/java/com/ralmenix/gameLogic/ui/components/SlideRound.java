/*
 * Lays out a ring of actors on an ellipse and turns it by tap or horizontal drag, easing toward
 * the chosen item every frame. initUI adds the held items as children and installs the touch
 * listener, so add must be called before it. touchUp picks a target, and select wraps it into
 * range, keeps angle continuous and tells the listener. act eases angle toward index unless a drag
 * is on, then layout places, scales and z-orders every item from angle.
 */
package com.ralmenix.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.gameLogic.listener.ClickCallListener;

/**
 * 旋转轮盘: the items stand on an ellipse (ringW x ringH, centred in the group); the selected one is
 * in front (lowest on screen, largest, drawn last). A tap on an item turns it to the front and tells
 * the listener; a horizontal drag turns the ring and the item that settles in front is told.
 */
public class SlideRound<T extends Actor> extends Group {
	private final float ringW, ringH;
	private final Array<T> items = new Array<T>();
	/**
	 * Scratch list reused by every layout call to sort the items by scale for z-order; it owns
	 * nothing.
	 */
	private final Array<T> order = new Array<T>();
	/** The ring's turn, in items; eases toward index. */
	private float angle;
	/**
	 * Kept in 0..n-1 by wrap, or 0 on an empty ring.
	 */
	private int index;
	private ClickCallListener<T> callListener;
	private Rectangle clip;
	private boolean click, dragging;
	/**
	 * Touch x and ring angle at touch-down; a drag measures its turn from these, not from the
	 * previous drag event.
	 */
	private float downX, downAngle;

	public SlideRound(float ringW, float ringH) {
		this.ringW = ringW;
		this.ringH = ringH;
		setSize(ringW, ringH);
	}

	public void add(Array<T> array) {
		items.addAll(array);
	}

	public void initUI() {
		clearChildren();
		for (T item : items) {
			item.setOrigin(Align.center);
			addActor(item);
		}
		// Starting angle at index makes the ring open settled, with no easing in from 0.
		angle = index;
		layout();
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer is tracked; returning true is what makes scene2d send
				// this listener the drag and up events.
				if (pointer != 0) {
					return false;
				}
				click = true;
				dragging = false;
				downX = x;
				downAngle = angle;
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float dx = x - downX;
				// The 10-unit threshold lets a wobbly tap still count as a tap; once crossed,
				// dragging stays true until touchUp.
				if (Math.abs(dx) > 10) {
					dragging = true;
				}
				if (dragging && items.size > 0) {
					// One item of turn per ringW / n of finger movement: with ringW 400 and 4
					// items, dragging 100 to the right lowers angle by exactly 1.
					angle = downAngle - dx / (ringW / items.size);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				click = false;
				int target;
				if (dragging) {
					// The rounded angle can be negative or past n after a long drag; select wraps
					// it.
					target = MathUtils.round(angle);
				} else {
					// A tap resolves to the direct child that was hit; a touch on the group itself
					// gives -1, so nothing is selected.
					target = items.indexOf(itemOf(event.getTarget()), true);
				}
				dragging = false;
				if (target != -1) {
					select(target);
				}
			}
		});
	}

	private T itemOf(Actor actor) {
		// Climbs the parent chain to the ring's direct child; null when the actor is not inside
		// this group.
		while (actor != null && actor.getParent() != this) {
			actor = actor.getParent();
		}
		return (T) actor;
	}

	private void select(int target) {
		// With 5 items, target -1 wraps to 4; if angle was -0.8, angle becomes 4 +
		// wrapOffset(-4.8) = 4 + 0.2 = 4.2, the same on-screen spot, so the ring eases 0.2 instead
		// of 4.8.
		index = wrap(target);
		// keep the turn continuous so the ring takes the short way
		angle = index + wrapOffset(angle - index);
		// The listener is told even when the tapped item was already in front.
		if (callListener != null && items.size > 0) {
			callListener.clicked(items.get(index));
		}
	}

	private int wrap(int i) {
		// The floor of 1 avoids a modulo by zero on an empty ring, where every index wraps to 0.
		int n = Math.max(1, items.size);
		// The second modulo fixes negatives: with n 5, -1 % 5 is -1, and (-1 + 5) % 5 gives 4.
		return ((i % n) + n) % n;
	}

	/**
	 * Brings d into the range -n/2..n/2, the shortest signed turn: with n 5, 3.5 becomes -1.5 and
	 * -4.8 becomes 0.2.
	 */
	private float wrapOffset(float d) {
		int n = Math.max(1, items.size);
		d = d % n;
		if (d > n / 2f) {
			d -= n;
		} else if (d < -n / 2f) {
			d += n;
		}
		return d;
	}

	/** Turns item i to the front without telling the listener. */
	public void setIndex(int i) {
		index = wrap(i);
		angle = index + wrapOffset(angle - index);
	}

	public int getIndex() {
		return index;
	}

	/** True while a touch or drag on the ring is going on. */
	public boolean isClick() {
		return click;
	}

	public void setCallListener(ClickCallListener<T> callListener) {
		this.callListener = callListener;
	}

	public void setClip(float x, float y, float width, float height) {
		clip = new Rectangle(x, y, width, height);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (!dragging) {
			// Each frame covers min(1, delta * 10) of the shortest remaining turn, about a sixth
			// at 60 frames per second; under 0.01 it snaps, so angle lands exactly on the index's
			// position.
			float d = wrapOffset(index - angle);
			angle += Math.abs(d) < 0.01f ? d : d * Math.min(1, delta * 10);
		}
		// Layout runs every frame, drags included, so the ring follows the finger.
		layout();
	}

	private void layout() {
		int n = items.size;
		order.clear();
		for (int i = 0; i < n; i++) {
			T item = items.get(i);
			// With 4 items and angle 0, item 0 has theta 0, depth 1 and scale 1.0; item 1 has
			// theta π/2, sits at the ring's side edge with depth 0.5 and scale 0.8; item 2
			// opposite gets scale 0.6.
			float theta = MathUtils.PI2 * (i - angle) / n;
			float depth = (MathUtils.cos(theta) + 1) / 2;
			item.setScale(0.6f + 0.4f * depth);
			item.setPosition(getWidth() / 2 + ringW / 2 * MathUtils.sin(theta),
					getHeight() / 2 + ringH / 2 * MathUtils.cos(theta), Align.center);
			order.add(item);
		}
		// Sorting by scale gives farther items lower z-indices, so the front item is drawn last
		// and covers the rest.
		order.sort((a, b) -> Float.compare(a.getScaleX(), b.getScaleX()));
		for (int i = 0; i < order.size; i++) {
			order.get(i).setZIndex(i);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (clip == null || !isTransform()) {
			super.draw(batch, parentAlpha);
			return;
		}
		applyTransform(batch, computeTransform());
		// The clip rectangle is in the group's own coordinates because the transform is applied
		// first; the batch is flushed before clipEnd so queued sprites are drawn inside the
		// scissor area.
		if (clipBegin(clip.x, clip.y, clip.width, clip.height)) {
			drawChildren(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
		resetTransform(batch);
	}
}

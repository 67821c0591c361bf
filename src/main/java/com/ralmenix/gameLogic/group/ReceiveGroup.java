/*
 * Queues popup windows and shows them one at a time. addReceive wires each window's parent notice
 * to finish, start shows the head of the queue, and finish frees the ended window and shows the
 * next one. act sees the queue empty after start and tears the group down. show uses the required
 * order: setEndRunnable, initUI, addReceive, add to the stage, then start.
 */
package com.ralmenix.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.core.util.GameLayer;
import com.ralmenix.core.util.GameStage;
import com.ralmenix.pak.GameConstant;

/**
 * 弹窗队列: a full-screen group (it swallows touches) that shows its Receive windows one at a
 * time, in the order added. When a window ends, bought or declined, it is freed and the next one
 * shows; after the last one the group removes itself and runs the end runnable once (on its next
 * act, so it also ends when started empty before being added to the stage).
 */
public class ReceiveGroup extends Group {
	private final Array<Receive> queue = new Array<Receive>();
	private Runnable endRunnable;
	private boolean started;

	public static ReceiveGroup receiveGroup() {
		return new ReceiveGroup();
	}

	/** Clears the queue; the end runnable stays. */
	public void initUI() {
		clearChildren();
		queue.clear();
		started = false;
		setSize(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
	}

	public void addReceive(final Receive receive) {
		if (receive == null) {
			return;
		}
		queue.add(receive);
		// Success and cancel both only advance the queue; the outcome is not passed on to the end
		// runnable.
		receive.setParentNotice(new NoticeInterface() {
			@Override
			public void sendSuccess() {
				finish(receive);
			}

			@Override
			public void sendCancel() {
				finish(receive);
			}
		});
	}

	public void addReceive(Array<Receive> receives) {
		for (Receive receive : receives) {
			addReceive(receive);
		}
	}

	public void setEndRunnable(Runnable endRunnable) {
		this.endRunnable = endRunnable;
	}

	public void start() {
		started = true;
		showFirst();
	}

	private void showFirst() {
		// The parent check keeps the head window from being added a second time when start or
		// finish runs again.
		if (queue.size > 0 && queue.first().getParent() != this) {
			addActor(queue.first());
		}
	}

	private void finish(Receive receive) {
		// A window that is no longer queued is ignored, so a second notice for the same window
		// does nothing.
		if (!queue.removeValue(receive, true)) {
			return;
		}
		// Marks the window as done so its own sure or close stay silent after it is freed here.
		receive.done = true;
		receive.free();
		if (started) {
			showFirst();
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (started && queue.size == 0) {
			started = false;
			remove();
			// The runnable is read and cleared before it runs, so it runs only once, even if it
			// opens another group.
			Runnable end = endRunnable;
			endRunnable = null;
			if (end != null) {
				end.run();
			}
		}
	}

	private static void show(GameLayer layer, Runnable end, Receive... receives) {
		ReceiveGroup group = receiveGroup();
		group.setEndRunnable(end);
		group.initUI();
		for (Receive receive : receives) {
			group.addReceive(receive);
		}
		// Added to the layer before start, so the first window shows on a group that is already on
		// the stage.
		GameStage.addToLayer(layer, group);
		group.start();
	}

	public static void showGif(Receive... receives) {
		show(GameLayer.ui, null, receives);
	}

	public static void showGif(Runnable end, Receive... receives) {
		show(GameLayer.ui, end, receives);
	}

	/** On the max layer, above the exit panel. */
	public static void showGifMax(Receive... receives) {
		show(GameLayer.max, null, receives);
	}
}

/*
 * Runs ReceiveGroup's queue of Receive windows, in which only the window at the head is a child of
 * the group. Each sure, cancel or close moves the queue to the next window. Null entries are
 * skipped, and repeated confirmations of a window already passed are ignored. Once the last window
 * closes, the end runnable fires during act and the group leaves its parent.
 */
package com.ralmenix.gameLogic.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.GdxTestSupport;
import org.junit.Test;

public class ReceiveGroupTest {
	/** Windows show in order; a repeated sure() or a late one never skips a window; the end runs once after the last. */
	@Test
	public void windowsShowInOrderAndTheEndRunsOnce() {
		GdxTestSupport.init();
		final int[] ends = { 0 };
		Group layer = new Group();
		ReceiveGroup group = ReceiveGroup.receiveGroup();
		group.setEndRunnable(() -> ends[0]++);
		group.initUI();
		Receive first = Receive.receive(), second = Receive.receive(), third = Receive.receive();
		group.addReceive(first);
		// The null entry is skipped, so second follows first directly.
		group.addReceive((Receive) null);
		group.addReceive(second);
		group.addReceive(third);
		// A parent is needed so that the group's removal at the end can be observed.
		layer.addActor(group);
		group.start();
		assertSame(group, first.getParent());
		assertNull(second.getParent());

		// PopUp's cancel path: sure() twice in a row, then once more from a late retry
		first.sure();
		first.sure();
		assertSame(group, second.getParent());
		// A late sure on a window already passed must not move the queue beyond second.
		first.sure();
		assertSame(group, second.getParent());

		// the "cruel refusal" path cancels a hidden window through its parent notice
		second.setVisible(false);
		second.getParentNotice().sendCancel();
		assertSame(group, third.getParent());
		group.act(0);
		// Third is still showing, so the end has not run.
		assertEquals(0, ends[0]);

		third.close();
		group.act(0);
		// The end runs during act, not inside close, and a second act must not run it again.
		group.act(0);
		assertEquals(1, ends[0]);
		assertNull(group.getParent());
	}
}

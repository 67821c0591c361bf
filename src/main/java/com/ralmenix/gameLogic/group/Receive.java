/*
 * A popup window that reports its end to its parent notice at most once, either as success or as
 * cancel.
 */
package com.ralmenix.gameLogic.group;

import com.ralmenix.core.message.NoticeInterface;

/**
 * 弹出窗口: PopUp fills it, a ReceiveGroup shows it. sure() and close() end it once: later calls
 * (PopUp's pay callbacks may call sure() again) do nothing. Not pooled, so a late call can never
 * reach a window that is showing something else.
 */
public class Receive extends FreeGroup {
	private NoticeInterface parentNotice;
	boolean done;

	public static Receive receive() {
		return new Receive();
	}

	/** Done (paid, taken, or the pay attempt is over): the parent shows the next window. */
	public void sure() {
		end(true);
	}

	/** Declined: the parent shows the next window. */
	public void close() {
		end(false);
	}

	private void end(boolean success) {
		// done is also set by ReceiveGroup.finish, so a call that arrives after the queue has
		// freed the window stops here.
		if (done) {
			return;
		}
		done = true;
		// With no parent notice set, the window removes itself from its parent instead of
		// reporting.
		if (parentNotice == null) {
			remove();
		} else if (success) {
			parentNotice.sendSuccess();
		} else {
			parentNotice.sendCancel();
		}
	}

	public NoticeInterface getParentNotice() {
		return parentNotice;
	}

	void setParentNotice(NoticeInterface parentNotice) {
		this.parentNotice = parentNotice;
	}
}

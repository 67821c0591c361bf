/*
 * Starts the JKSX activity under Robolectric for each test, drives game-to-Android calls through
 * GMessage and AndroidMessage, and inspects what the shell did: toasts, dialogs, dialer intents,
 * finishing, process kills and payment answers. ShadowAndroidGraphics lets the libGDX Android
 * backend start without EGL. Work posted to the UI thread runs only when idle() drains the main
 * looper. Work posted to the game thread runs only when runGameThread does. Each test therefore
 * decides when each side's queue is processed. reset puts back the static flags tests change,
 * since these outlive the activity.
 */
package com.selrelio.kjys4zbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.utils.Array;
import com.ralmenix.GMain;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.core.message.NoticeInterface;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.scene.MainScreen;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The Android shell: JKSX handling what the game posts through GMessage and AndroidMessage. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class JKSXTest {
	private JKSX activity;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume before each test.
		activity = Robolectric.buildActivity(JKSX.class).setup().get();
	}

	@After
	public void reset() {
		// The paid answer is static in the SDK class and would carry into later tests without
		// this.
		SGUnity.answerPaidForTest(false);
		GMain.isHuaWei = false;
		JKSX.finished = false;
	}

	/** Lets the UI thread handle what was posted to it. */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs what was posted to the game thread (its GL loop never runs here). */
	private void runGameThread() {
		// Copies before clearing, so runnables that post more work while running leave it for the
		// next call instead of changing the list being iterated.
		Array<Runnable> runnables = new Array<Runnable>(activity.getRunnables());
		activity.getRunnables().clear();
		for (Runnable r : runnables) {
			r.run();
		}
	}

	@Test
	public void startsWithThePayManagerOverTheUnconfiguredSdk() {
		assertEquals(activity, JKSX.getMe());
		assertTrue(JKSX.getPayManage() instanceof FeePay);
		assertEquals("com.sg.kjys4zbj", activity.packName);
		// The game reads the channel config through GMessage, AndroidMessage and FeePay.
		assertEquals(4, GMessage.getMultiPag());
		assertEquals(-1, GMessage.canalId());
		assertEquals("standin", GMessage.channalName());
		assertTrue(GMessage.exitGameShow());
	}

	@Test
	public void toastShowsLongForType1() {
		// Type 1 asks for a long toast. The toast is posted to the UI thread, so it appears only
		// after idle.
		GMessage.toast("抽奖次数已用完!", 1);
		idle();
		assertEquals("抽奖次数已用完!", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void textDialogShowsTheMessage() {
		new AndroidMessage().showDialog("网络异常");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// AlertDialog puts its message in the android.R.id.message view.
		assertEquals("网络异常", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
	}

	@Test
	public void errorDialogButtonEndsTheGame() {
		new AndroidMessage().error();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// findButton takes the first Button met depth-first, so the test clicks whichever button
		// comes first in the view tree.
		Button button = findButton(dialog.getWindow().getDecorView());
		assertNotNull(button);
		button.performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
		// Ending the game both finishes the activity and kills this process, which ShadowProcess
		// records instead of doing.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/**
	 * Depth-first search of the view tree. Gives null when neither the view nor any descendant is
	 * a Button.
	 */
	private static Button findButton(View v) {
		if (v instanceof Button) {
			return (Button) v;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				Button b = findButton(g.getChildAt(i));
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	@Test
	public void exitFinishesTheActivityWhenTheChannelSaysSo() {
		// src/test/resources/sgunity.properties sets exitgame=1: finish only, keep the process.
		GMessage.exit();
		idle();
		assertTrue(activity.isFinishing());
		assertTrue(JKSX.finished);
	}

	@Test
	public void moreGamesGoesToTheSdkOnly() {
		GMessage.moreGame();
		idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void callOpensTheDialerWithTheServiceNumber() {
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
		GMessage.call();
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:4000000000", intent.getDataString());
	}

	/** Records which of the notice's two answers the game thread got. */
	private static class Answer implements NoticeInterface {
		/**
		 * Grows by one word per answer, so a doubled answer would show as two joined words.
		 */
		String got = "";

		@Override
		public void sendSuccess() {
			got += "success";
		}

		@Override
		public void sendCancel() {
			got += "cancel";
		}
	}

	@Test
	public void purchaseIsDeclinedAndTheNoticeCancelRuns() {
		Answer answer = new Answer();
		// Pay id 11 is declined by default. The toast comes once the UI thread is idled, but the
		// notice's cancel runs only when the game thread is drained.
		GMessage.send(11, answer);
		idle();
		assertEquals("购买取消", ShadowToast.getTextOfLatestToast());
		assertEquals("", answer.got);
		runGameThread();
		assertEquals("cancel", answer.got);
	}

	@Test
	public void paidPurchaseRunsTheNoticeSuccessOnce() {
		// With paid answers on, the success runs on the game thread. The late sendCancel leaves
		// got as "success" rather than "successcancel".
		SGUnity.answerPaidForTest(true);
		Answer answer = new Answer();
		GMessage.send(11, answer);
		idle();
		runGameThread();
		// The pending notice was cleared: a late answer reaches nobody.
		GMessage.sendCancel();
		runGameThread();
		assertEquals("success", answer.got);
	}

	@Test
	public void lostOrdersAreGrantedAndDeleted() {
		// One lost order is stored under key order1 with pay id 11. With isHuaWei set, huaweiBudan
		// grants it, worth 10000 gold here, and removes it from both the lost_order store and the
		// map GMessage reports.
		activity.getSharedPreferences("lost_order", 0).edit().putString("order1", "11").commit();
		int gold = GameData.getGold();
		GMain.isHuaWei = true;
		new MainScreen().huaweiBudan();
		assertEquals(gold + 10000, GameData.getGold());
		assertTrue(activity.getSharedPreferences("lost_order", 0).getAll().isEmpty());
		assertTrue(GMessage.getSharedPreferences().isEmpty());
	}
}

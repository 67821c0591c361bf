/*
 * Android entry Activity: reads package and SIM details, creates the FeePay instance and starts
 * GMain with an AndroidMessage bridge. Game code posts Messages through putMessage, and a Handler
 * on the main Looper runs handle for each one on the UI thread. Every lifecycle callback is passed
 * on to payManage after the superclass call, so payManage must be set in onCreate before any of
 * them.
 */
package com.selrelio.kjys4zbj;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ralmenix.GMain;

/**
 * 游戏的 Activity：建支付（FeePay），在界面线程处理 AndroidMessage 发来的消息，启动 GMain。
 */
public class JKSX extends AndroidApplication {

	/**
	 * Set in onCreate to the newest instance.
	 */
	public static JKSX me;
	/** 退出时 SDK 要求只关界面（exitgame=1）后为 true，onDestroy 里再结束进程 */
	public static boolean finished;
	/**
	 * Static so putMessage and getPayManage work without an instance; both are null before
	 * onCreate runs.
	 */
	private static FeePay payManage;
	private static Handler gameHandler;

	public String versionName;
	public String appName;
	public String packName;
	/** 运营商：0 移动、1 联通、2 电信、-1 其他或无卡 */
	public int simId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		packName = getPackageName();
		appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
		try {
			versionName = getPackageManager().getPackageInfo(packName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			versionName = "";
		}
		// getSimOperator returns the SIM's country and network code as one string, which simId
		// maps to the groups in the field's comment.
		simId = simId(((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getSimOperator());

		payManage = new FeePay(this);
		payManage.init();

		// Built before initialize starts the game, so putMessage does not drop messages sent
		// during the game's startup.
		gameHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				handle(msg);
			}
		};
		initialize(new GMain(new AndroidMessage()), new AndroidApplicationConfiguration());
	}

	/**
	 * "46001" gives 1, "46005" gives 2; null or any unlisted code gives -1.
	 */
	private static int simId(String operator) {
		if (operator == null) {
			return -1;
		}
		switch (operator) {
		case "46000":
		case "46002":
		case "46004":
		case "46007":
		case "46008":
			return 0;
		case "46001":
		case "46006":
		case "46009":
			return 1;
		case "46003":
		case "46005":
		case "46011":
			return 2;
		default:
			return -1;
		}
	}

	/**
	 * msg.what picks the case; unknown codes are ignored.
	 */
	private void handle(Message msg) {
		switch (msg.what) {
		case AndroidMessage.M_SEND:
			payManage.pay(msg.arg1);
			break;
		case AndroidMessage.M_DIALOG:
			// GDialog 不带内容，没有可显示的
			break;
		case AndroidMessage.M_DIALOG_STRING:
			new AlertDialog.Builder(this).setMessage((String) msg.obj)
					.setPositiveButton(android.R.string.ok, null).show();
			break;
		case AndroidMessage.M_EXIT:
			payManage.exitGame();
			break;
		case AndroidMessage.M_MORE_GAME:
			payManage.moreGame();
			break;
		case AndroidMessage.M_TOAST:
			// arg1 equal to 1 gives a long toast, any other value a short one.
			Toast.makeText(this, (String) msg.obj, msg.arg1 == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			break;
		case AndroidMessage.M_PAUSE_GAME:
			payManage.pauseGame();
			break;
		case AndroidMessage.M_ERROR:
			// The error dialog's positive button ends the whole process.
			ErrorDialog errorDialog = new ErrorDialog(this);
			errorDialog.setPositiveButtonClickListener(new ErrorDialog.PositiveListener() {
				@Override
				public void positive() {
					AppUtil.exitGameProcess(JKSX.this);
				}
			});
			errorDialog.create().show();
			break;
		case AndroidMessage.M_CALL:
			// ACTION_DIAL only opens the dialer with the number filled in; it places no call.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + msg.obj)));
			break;
		}
	}

	public static JKSX getMe() {
		return me;
	}

	public static IPay getPayManage() {
		return payManage;
	}

	/** 从游戏线程交给界面线程处理 */
	public static void putMessage(Message m) {
		// Messages sent before onCreate are dropped without notice.
		if (gameHandler != null) {
			gameHandler.sendMessage(m);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		payManage.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		payManage.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		payManage.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		payManage.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		payManage.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		payManage.onDestroy();
		// After payManage.onDestroy, the process is killed when finished is set.
		if (finished) {
			Process.killProcess(Process.myPid());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		payManage.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		payManage.onActivityResult(requestCode, resultCode, data);
	}
}

/*
 * Connects the SGUnity SDK to IPay: init creates and starts the SDK, pay runs a purchase and
 * reports the result to GMessage, and exitGame hands quitting over to the SDK. Most settings come
 * from untity.getConfig by key and are parsed as integers, with a fallback when the key is absent.
 * Lifecycle callbacks pass straight through. Every method after the constructor uses untity, so
 * init must run first. The static isTest flag skips the SDK in pay and forces getMultiPag and
 * getDial to 0.
 */
package com.selrelio.kjys4zbj;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ralmenix.GMain;
import com.ralmenix.core.message.GMessage;
import com.ralmenix.gameLogic.data.GameData;
import com.ralmenix.gameLogic.group.PopUp;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityPayCallback;
import com.sg.game.unity.SGUnity;

import java.util.Map;

public class FeePay extends IPay.PayDefault {

	// true 时跳过支付直接视为成功
	public static boolean isTest = false;

	boolean firstJump = true;
	
	private Activity activity;
	private SGUnity untity;
	public FeePay(Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void init() {
		// The init callbacks only log, so the game is not told whether SDK setup succeeded or
		// failed.
		untity = new SGUnity(activity, new UnityInitCallback() {
			@Override
			public void success() {
				Log.e("PAY", "init.UnityInitCallback.success");
			}

			@Override
			public void fail(String msg) {
				Log.e("PAY", "init.UnityInitCallback.fail:"+msg);
			}
		});
		// onCreate is called before init, and the channel name is read only after both have run.
		untity.onCreate();
		untity.init();
		// Sets a global GMain flag for one specific channel name; nothing here ever clears it.
		if("huawei".equals(untity.getName())){
			GMain.isHuaWei=true;
		}
	}
	// 渠道名称
	@Override
	public String channalName() {
		return untity.getName();
	}
	
	@Override
	public void pauseGame() {
		untity.pause();
	}
	
	@Override
	public void pay(final int id) {
		if (isTest) {
			// Test mode reports success at once without contacting the SDK, and still counts a
			// gift-show time the way a real result does.
			GMessage.sendSuccess();
			PopUp.addGiftShwoTime();
		} else {
			// When canalId is 4, PopUp.success and both data writes run before the SDK call, so
			// they happen whatever the payment result is.
			if (GMessage.canalId() == 4) {
				PopUp.success(id);
				// 强写数据
				GameData.writeData();
				GameData.writeWealth();
			}
			// The first argument is 99 on every call, including the retries below.
			untity.pay(99,id,new UnityPayCallback(){
				@Override
				public void paySuccess(int arg0) {
					GMessage.sendSuccess();
					PopUp.addGiftShwoTime();
				}
				@Override
				public void payFail(int arg0,String msg) {
					GMessage.sendCancel();
					// The first failure counts a gift-show time; the retry callbacks below never
					// do.
					PopUp.addGiftShwoTime();
					Toast.makeText(activity, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT).show();
					// When PopUp.isTowMBSDK is true, a failure starts a second pay with the same
					// id. Its callbacks only report and show a toast and never retry, so there are
					// at most two attempts.
					if (PopUp.isTowMBSDK()) {
						untity.pay(99,id,new UnityPayCallback(){
							@Override
							public void paySuccess(int arg0) {
								GMessage.sendSuccess();
							}
							@Override
							public void payFail(int arg0,String msg) {
								GMessage.sendCancel();
								Toast.makeText(activity, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT).show();
							}
							@Override
							public void payCancel(int arg0) {
								GMessage.sendCancel();
								Toast.makeText(activity, "购买取消", Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
				@Override
				public void payCancel(int arg0) {
					GMessage.sendCancel();
					Toast.makeText(activity, "购买取消", Toast.LENGTH_SHORT).show();
					// A cancel starts the same single retry under the same condition, but unlike a
					// failure, the first cancel does not call addGiftShwoTime.
					if (PopUp.isTowMBSDK()) {
						untity.pay(99,id,new UnityPayCallback(){
							@Override
							public void paySuccess(int arg0) {
								GMessage.sendSuccess();
							}
							@Override
							public void payFail(int arg0,String msg) {
								GMessage.sendCancel();
								Toast.makeText(activity, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT).show();
							}
							@Override
							public void payCancel(int arg0) {
								GMessage.sendCancel();
								Toast.makeText(activity, "购买取消", Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
			});
		}
	}

	// 退出游戏
	@Override
	public void exitGame() {
		untity.exitGame(new UnityExitCallback(){
			
			@Override
			public void exit() {
				// A config value of exactly "1" finishes only the main activity and sets
				// JKSX.finished, leaving the process alive.
				if ("1".equals(untity.getConfig("exitgame"))) {
					JKSX.me.finish();
					JKSX.finished=true;
				} else {
					// Every channel name except the one compared here takes the full path:
					// exitGameProcess, finish, then System.exit(0). That one name ends with
					// activity.finish() alone.
					if(!untity.getName().equals("oppo")){
						AppUtil.exitGameProcess(activity);
						activity.finish();
						System.exit(0);
					}else if(untity.getName().equals("qihu")
							   ||untity.getName().equals("tencent")){
							AppUtil.exitGameProcess(activity);
					}else{
						activity.finish();
					}
				}
			}
			// Declining the SDK's exit prompt leaves the game running with nothing to undo.
			@Override
			public void cancel() {
				
			}
		});
	}

	// 更多游戏
	@Override
	public boolean moreGameShow() {
		return untity.moreGameShow();
	}

	// 退出窗口
	@Override
	public boolean exitGameShow() {
		return untity.exitGameShow();
	}

	// 更多游戏
	@Override
	public void moreGame() {
		untity.moreGame();
	}

	// 渠道配置的 value，未配置或无法解析时为 -1
	@Override
	public int getValue() {
		String v = untity.getConfig("value");
		int value = -1;
		// Example: "12" gives 12, while "abc" or an absent key both give -1.
		if (v != null) {
			try {
				value = Integer.parseInt(v);
			} catch (NumberFormatException e) {
				value = -1;
			}
		}
		return value;
	}

	// 渠道配置的 ab，未配置时为 4，测试模式为 0
	@Override
	public int getMultiPag() {
		// An absent key gives 4, but a present non-numeric value gives 0; for example "2" gives 2.
		// Test mode then overrides every case with 0.
		String ab = untity.getConfig("ab");
		int ret = 0;
		if (ab != null) {
			try {
				ret = Integer.parseInt(ab);
			} catch (NumberFormatException e) {
				ret = 0;
			}
		} else {
			ret = 4;
		}
		if (isTest) {
			ret = 0;
		}
		return ret;

	}

	@Override
	public void onPause() {
		untity.onPause();
	}

	@Override
	public void onResume() {
		untity.onResume();
	}

	@Override
	public void onDestroy() {
		untity.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		untity.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onNewIntent(Intent intent) {
		untity.onNewIntent(intent);
	}

	@Override
	public void onRestart() {
		untity.onRestart();
	}

	@Override
	public void onStart() {
		untity.onStart();
	}

	@Override
	public void onStop() {
		untity.onStop();
	}

	// 给那个GIFT 的值
	@Override
	public int getGiftID() {
		int gift = 1;
		// Falls back to 1 when the key is absent; the config is read twice, once to test for it
		// and once to parse it.
		if (untity.getConfig("gift") != null) {
			gift = Integer.valueOf(untity.getConfig("gift"));
		}
		return gift;
	}

	@Override
	public int getBaoyue() {
		int baoyue = 0;
		if (untity.getConfig("baoyue") != null) {
			baoyue = Integer.valueOf(untity.getConfig("baoyue"));
		}
		return baoyue;
	}

	// 是否为 uc 渠道
	@Override
	public boolean isUC() {
		return untity.getName().equals("uc");
	}

	// 是否为 mi 渠道
	@Override
	public boolean isMIUI() {

		return untity.getName().equals("mi");
	}

	// 游戏中的屏幕模糊
	@Override
	public int getBlur() {
		int blur = 0;
		if (untity.getConfig("blur") != null) {
			blur = Integer.valueOf(untity.getConfig("blur"));
		}
		return blur;
	}

	@Override
	public void loginBaidu() {
		// Logs in without a callback object, so this class never receives a login result.
		untity.login(null);
	}

	@Override
	public int getBuy() {
		int buy = 0;
		if (untity.getConfig("buy") != null) {
			buy = Integer.valueOf(untity.getConfig("buy"));
		}
		return buy;
	}

	@Override
	public int getSuperBuy() {
		int superBuy = 0;
		if (untity.getConfig("superBuy") != null) {
			superBuy = Integer.valueOf(untity.getConfig("superBuy"));
		}
		return superBuy;
	}

	@Override
	public int getDial() {
		int dial = 1;
		if (untity.getConfig("dial") != null) {
			// Inverts the config: "0" gives 1, any other number gives 0, and an absent key gives
			// 1; test mode then forces 0.
			if (Integer.valueOf(untity.getConfig("dial")) == 0) {
				dial = 1;
			} else {
				dial = 0;
			}
		}
		if (isTest) {
			dial = 0;
		}
		return dial;
	}

	@Override
	public int getLoadTime() {
		int loadTime = 0;
		if (untity.getConfig("loadTime") != null) {
			loadTime = Integer.valueOf(untity.getConfig("loadTime"));
		}
		return loadTime;
	}

	@Override
	public int getDialTime() {
		int dialTime = 0;
		if (untity.getConfig("dialTime") != null) {
			dialTime = Integer.valueOf(untity.getConfig("dialTime"));
		}
		return dialTime;
	}

	@Override
	public int getIntoSelectGift() {
		int startgame = 0;
		if (untity.getConfig("startgame") != null) {
			startgame = Integer.valueOf(untity.getConfig("startgame"));
		}
		return startgame;
	}

	@Override
	public Map<String, String> getSharedPreferences() {
		// ==============================获取shangpref的数据
		System.out.println("============pay_request_ids============="
				+ JKSX.me.getSharedPreferences("pay_request_ids", 0).getAll());

		// Unchecked cast of getAll; the values are assumed to be strings when the caller reads
		// them.
		return (Map<String, String>) JKSX.me.getSharedPreferences("lost_order", 0).getAll();
	}

	@Override
	public void delete(String key) {
		// ================================删除掉相应的记录
		JKSX.me.getSharedPreferences("lost_order", 0).edit().remove(key)
				.commit();
	}

	@Override
	public int getSmall() {
		return untity.getSmall();
	}
}

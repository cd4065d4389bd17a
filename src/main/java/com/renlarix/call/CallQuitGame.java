/*
 * Shows the game SDK's exit dialog on the UI thread. Only when the callback reports status 10 does
 * it send Unity a QUIT_GAME message carrying just the event id; any other status is logged as a
 * cancelled exit.
 */
package com.renlarix.call;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CallQuitGame {
	/**
	 * Errors while building the reply are caught inside CallUnity, so nothing here actually throws
	 * JSONException.
	 */
	public static void Quit(final Activity mActivity) throws JSONException {
			mActivity.runOnUiThread(new Runnable() {
			public void run() {
				UCGameSdk.defaultSdk().exit(mActivity, new UCCallbackListener<String>() {

					@Override    
					public void callback(int statuscode, String data) {
						// 10: 确认退出
						if(10 == statuscode){
							Log.e(CallInit.LogTag, "游戏即将退出： "+data);
							// 用户确认退出游戏
							CallQuitGame.CallUnity();
						}else{
							// 用户取消退出
							Log.e(CallInit.LogTag, "退出失败 "+data+" CODE "+statuscode);
						}
					}
				});
			}
		});
	}
	
	static void CallUnity() {
		try {
			JSONObject returnJson = new JSONObject();
			returnJson.put("RenlarixEvent", RenlaRixEvent.QUIT_GAME);
			ExecuteRenlarixEvent.CallUnity(returnJson.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Reads the app's manifest meta-data and version name, builds the start-up JSON for Unity, and
 * registers the game SDK's init and pay callbacks. init looks up the ApplicationInfo with
 * GET_META_DATA and passes it to getGameInfo. getGameInfo assembles the fields and keeps
 * LoginPanel in a static field. CallUnityInit then sends that JSON as a string under "json",
 * tagged EVENT_INIT_GAME. OtherInit sets callback 0 to log the init result and callback 1 to
 * CallPay's listener, then calls the SDK's init with an empty Bundle.
 */
package com.renlarix.call;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.activity.UCSdkActivity;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CallInit {
	/**
	 * Sent to Unity as "PlatAppId" by getGameInfo and as PlatformAppID by CallLogin.
	 */
	public static String PlatAppId = "";
	public static String LogTag = "WXHH";
	public static String LoginPanel;
	public static void init(UCSdkActivity mActivity, JSONObject litenJson) {
		ApplicationInfo info;
		try {
			info = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
			getGameInfo(mActivity, info);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static void OtherInit(UCSdkActivity mActivity){
		Log.e(LogTag, "Start UC Init");
		// 0: 初始化回调
		UCGameSdk.defaultSdk().setCallback(0, new UCCallbackListener<String>() {
			@Override
			public void callback(int statuscode, String msg) {
				switch (statuscode) {
				case 0:
					Log.e(LogTag, "UC初始化成功");
					break;
				default:
					Log.e(LogTag, "UC初始化失败 CODE == "+statuscode+" msg == "+msg);
					break;
				}
			}
		});
		
		// 1: 支付回调
		UCGameSdk.defaultSdk().setCallback(1, CallPay.SdkCallbackListener);
		
		Bundle payInitData = new Bundle();
		UCGameSdk.defaultSdk().init(mActivity, payInitData);
	}

	private static void getGameInfo(Activity mActivity, ApplicationInfo info) throws PackageManager.NameNotFoundException, JSONException {
		JSONObject Json = new JSONObject();
		String Version = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
		Json.put("StrServerIp", info.metaData.getInt("StrServerIp"));
		Json.put("GameBundleVersion", Version);
		String Publisher = String.valueOf(info.metaData.getInt("Publisher"));
		String Channel = info.metaData.getString("Channel");
		// Publisher is read as an int meta-data value and the version loses its dots. For example,
		// Channel "abc", Publisher 7 and version "1.2.3" give "abc-7-123".
		LoginPanel = Channel+"-"+Publisher+"-"+Version.replace(".", "");
		Json.put("LoginPanel", LoginPanel);
		Json.put("Fdo92DFQ", info.metaData.getString("Fdo92DFQ"));
		Json.put("CallQuit", info.metaData.getString("CallQuit"));

		Json.put("PlatAppId", PlatAppId);
		CallUnityInit(Json.toString());

	}

	private static void CallUnityInit(String json) throws JSONException {
		JSONObject returnJson = new JSONObject();
		returnJson.put("json", json);
		returnJson.put("RenlarixEvent", RenlaRixEvent.EVENT_INIT_GAME);
		ExecuteRenlarixEvent.CallUnity(returnJson.toString());
	}
}

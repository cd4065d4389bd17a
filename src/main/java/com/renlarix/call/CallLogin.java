/*
 * Answers a Unity login request at once with Code 0 and empty account fields. It records the login
 * type and the event id that triggered the login in static fields, which CallUnityLogin then
 * reads.
 */
package com.renlarix.call;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class CallLogin {
	private static int PlayerLoginType;
	private static int ClickBtn;
	public static void Login(Activity mActivity, int ClickBtn, int PlayerLoginType) {
		CallLogin.ClickBtn = ClickBtn;
		CallLogin.PlayerLoginType = PlayerLoginType;
		// No platform sign-in in this build: the login succeeds at once.
		CallUnityLogin(0, "", CallInit.PlatAppId, "", "", "", "");
	}
	
	private static void CallUnityLogin(int Code, String ErrorMsg,String PlatformAppID, String OpenID, String AccessToken, String ThirdNickName,
			String SpData) {
		JSONObject returnJson = null;
		try {
			returnJson = new JSONObject();
			returnJson.put("Code", Code);
			returnJson.put("PlayerLoginType", PlayerLoginType);
			returnJson.put("ErrorMsg", ErrorMsg);
			returnJson.put("PlatformAppID", PlatformAppID);
			returnJson.put("OpenID", OpenID);
			returnJson.put("AccessToken", AccessToken);
			returnJson.put("ThirdNickName", ThirdNickName);
			returnJson.put("SpData", SpData);
			// The reply carries the event id that started the login (401, 402 or 403, as passed by
			// ExecuteRenlarixEvent), so Unity can match the reply to its request.
			returnJson.put("RenlarixEvent", ClickBtn);
			
			ExecuteRenlarixEvent.CallUnity(returnJson.toString());
			Log.i(CallInit.LogTag, "登录验证");	
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

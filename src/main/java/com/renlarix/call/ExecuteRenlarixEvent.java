/*
 * Single entry point between Unity and the Android side. onRenlarixEventDelegate parses a JSON
 * string, reads its "RenlarixEvent" id and dispatches to the handler for that id. CallUnity sends
 * every reply back as a string message. Ids with no case, such as the analytics ids in
 * RenlaRixEvent, fall to default and are ignored.
 */
package com.renlarix.call;

import android.util.Log;

import cn.uc.gamesdk.sa.activity.UCSdkActivity;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class ExecuteRenlarixEvent {
	/**
	 * Unity call
	 */
	public static void onRenlarixEventDelegate(UCSdkActivity mActivity, String getStr) throws JSONException {
			Log.e(CallInit.LogTag, getStr);
			JSONObject litenJson = new JSONObject(getStr);
			// The id is read with get and parsed from its string form, so both 103 and "103" are
			// accepted. A missing key throws JSONException, and non-numeric text throws
			// NumberFormatException.
			int RenlarixEvent = Integer.parseInt(String.valueOf(litenJson.get("RenlarixEvent")));
			
			switch (RenlarixEvent) {
			case RenlaRixEvent.EVENT_INIT_GAME:
				// Order matters here: CallLoding.init creates the dialog that later
				// EVENT_LOADING_SWITCH messages show and hide.
				CallInit.init(mActivity, litenJson);
				UMengInit.init(mActivity, litenJson);
				CallLoding.init(mActivity);
				break;
			case RenlaRixEvent.EVENT_LOADING_SWITCH:
				CallLoding.CallLodingAction(mActivity, litenJson);
				break;
			case RenlaRixEvent.EVENT_IAP:
				try {
					CallPay.pay(mActivity, litenJson);
				} catch (Exception e1) {
					e1.printStackTrace();
					Log.e(CallInit.LogTag, "支付失败");
				}
				break;

			case RenlaRixEvent.LOGIN_FOR_ONE_CLICK:
			case RenlaRixEvent.LOGIN_FOR_THREE_CLICK:
			case RenlaRixEvent.LOGIN_FOR_TWO_CLICK:
				// The event id itself is passed on, so CallLogin echoes 401, 402 or 403 back in
				// its reply.
				CallLogin.Login(mActivity, RenlarixEvent, litenJson.getInt("PlayerLoginType"));
				break;
			
			case RenlaRixEvent.EVENT_UMENG_UPDATE:
				UMengInit.forceUpdate(mActivity);
				break;
			case RenlaRixEvent.EVENT_COPY:
				CallClipboard.getCopy(litenJson, mActivity);
				break;
			case RenlaRixEvent.EVENT_PASTE:
				CallClipboard.getPaste(mActivity);
				break;
			case RenlaRixEvent.EVENT_HELP_GET_SHOW_FADE:
				MakeText.Show(mActivity, litenJson);
				break;
			case RenlaRixEvent.EVENT_HELP_GET_PHONE_NUM:
				GetPhoneNum.GetNum(mActivity);
				break;
			case RenlaRixEvent.EVENT_TO_OPENURL:
				OpenUrl.open(mActivity, litenJson);
				break;
			case RenlaRixEvent.EVENT_UM_FEEDBACK:
				UMengInit.StartFeedback(mActivity,litenJson);
				break;
			case RenlaRixEvent.QUIT_GAME:
				CallQuitGame.Quit(mActivity);
				break;
			default:
				break;
			}
	}

	public static void CallUnity(String callStr) {
		Log.e(CallInit.LogTag, "Call Msg == "+callStr);
		// Every reply targets Unity object "NoticePanel" and its method "onRenlarixEventDelegate".
		// Renaming either on the Unity side stops all replies.
		UnityPlayer.UnitySendMessage("NoticePanel","onRenlarixEventDelegate", callStr);
	}
}

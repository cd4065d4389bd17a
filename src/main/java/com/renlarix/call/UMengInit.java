/*
 * Wraps the Umeng update and feedback agents. init lets update checks run on any network, and
 * StartFeedback opens the feedback screen. forceUpdate starts a forced update check; when its
 * dialog button reports status 5, the activity is closed.
 */
package com.renlarix.call;

import android.app.Activity;
import android.util.Log;

import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONObject;

public class UMengInit {
	protected static FeedbackAgent feedback;

	public static void init(Activity mActivity, JSONObject litenJson) {
		Log.e(CallInit.LogTag, "UMengInit");
		UmengUpdateAgent.setUpdateOnlyWifi(false);

	}

	public static void StartFeedback(Activity mActivity, JSONObject litenJson) {
		Log.e(CallInit.LogTag, "StartFeedback");
		// A new agent is created on each request and kept in the static field, replacing the
		// previous one.
		feedback = new FeedbackAgent(mActivity);
		feedback.startFeedbackActivity();
	}

	/**
	 * 强制更新
	 */
	public static void forceUpdate(final Activity mActivity) {
		UmengUpdateAgent.forceUpdate(mActivity);
		UmengUpdateAgent.setDialogListener(new UmengDialogButtonListener() {
			@Override
			public void onClick(int status) {
				switch (status) {
				// 5: 暂不更新，关闭游戏
				case 5:
					mActivity.finish();
					break;
				default:
					break;
				}
			}
		});
	}
}

/*
 * Shows and hides a loading dialog on the UI thread at Unity's request; the dialog can't be
 * cancelled. init must run first, because it creates the static dialog that Start and Stop use.
 * CallLodingAction then maps "Flag" 0 to dismiss and any other value to show.
 */
package com.renlarix.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import com.renlarix.wxhh.uc.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CallLoding {
	static DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
		public boolean onKey(DialogInterface dialog, int keyCode,
				KeyEvent event) {
			// Returning false leaves every key event to the dialog's default handling.
			return false;
		}
	};
	private static Dialog mDialog;
	public static void init(final Activity mActivity) {
		Log.e(CallInit.LogTag, "CallLoding");
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				// 风火轮弹出框加载
				mDialog = new AlertDialog.Builder(mActivity, R.style.dialog).create();
				mDialog.setOnKeyListener(keyListener);
				mDialog.setCancelable(false);
			}
		});

	}

	public static void CallLodingAction(final Activity mActivity,
			final JSONObject litenJson) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					if (litenJson.getInt("Flag") == 0) {
						Stop();
					} else {
						Start();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private static void Start() {

		mDialog.show();
		// The content view is set after show(), replacing the AlertDialog's own layout with the
		// loading animation.
		mDialog.setContentView(R.layout.loading_process_dialog_anim);
	}

	private static void Stop() {

		mDialog.dismiss();
	}
}

package com.renlarix.call;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a short message that fades, for EVENT_HELP_GET_SHOW_FADE.
 */
public class MakeText {

	public static void Show(final Activity mActivity, final JSONObject litenJson) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// A missing "Content" is only logged and shows nothing.
					String Content = litenJson.getString("Content");
					Toast.makeText(mActivity, Content, Toast.LENGTH_SHORT).show();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}

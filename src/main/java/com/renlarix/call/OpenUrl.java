/*
 * Opens the "openUrl" link from a Unity message with an ACTION_VIEW intent, on the UI thread.
 */
package com.renlarix.call;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenUrl {

	public static void open(final Activity mActivity,final JSONObject litenJson) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
			    try {
					// A missing "openUrl", or a link that no app can open, is only logged.
					String Url = litenJson.getString("openUrl");
					Uri uri = Uri.parse(Url);
					// ACTION_VIEW lets the system pick an app for the URI's scheme, such as a
					// browser for an http link.
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					mActivity.startActivity(it);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});

	}
}

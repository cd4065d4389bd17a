/*
 * Copies text to and reads text from the system clipboard at Unity's request, on the activity's UI
 * thread, and reports each outcome to Unity as a JSON message. getCopy and getPaste post their
 * work with runOnUiThread. Both reach the system service through getClipboardManager, which keeps
 * it in a static field, and both end in CallClipboardOver.
 */
package com.renlarix.call;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class CallClipboard {
	/**
	 * Cached on first use by getClipboardManager(). Later calls reuse it whichever context they pass.
	 */
	private static ClipboardManager cmb;

	/**
	 * 复制字符串到剪切板
	 * 
	 * @param litenJson
	 * @param context
	 */
	public static void getCopy(final JSONObject litenJson,
			final Activity context) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// A message without a "Content" string throws here, which skips the copy and
					// replies with Result "false" instead of "true".
					String content = litenJson.getString("Content");
					copy(content, context);
					CallClipboardOver("true", "", RenlaRixEvent.EVENT_COPY);
				} catch (JSONException e) {
					e.printStackTrace();
					CallClipboardOver("false", "", RenlaRixEvent.EVENT_COPY);

				}
			}
		});

	}

	private static void copy(String content, Context context) {
		getClipboardManager(context).setText(content);
	}

	/**
	 * 获取剪切板内容
	 * 
	 * @param context
	 */
	public static void getPaste(final Activity context) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				// Paste always replies: Result is left empty and Content carries the trimmed
				// clipboard text, or "" when the clipboard holds no text.
				CallClipboardOver("", paste(context), RenlaRixEvent.EVENT_PASTE);
			}
		});
	}

	public static String paste(Context context) {
		CharSequence text = getClipboardManager(context).getText();
		// 剪切板为空时返回空字符串
		if (text == null) {
			return "";
		}
		// trim drops leading and trailing whitespace, so "  abc\n" is returned as "abc".
		return text.toString().trim();
	}

	private static ClipboardManager getClipboardManager(Context context) {
		if (cmb == null) {
			cmb = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
		}
		return cmb;
	}

	/**
	 * Every clipboard reply carries Result, Content and the event id under "RenlarixEvent".
	 */
	private static void CallClipboardOver(String Result, String Content,
			int RenlarixEvent) {
		JSONObject returnJson;
		try {
			returnJson = new JSONObject();
			returnJson.put("Result", Result);
			returnJson.put("Content", Content);
			returnJson.put("RenlarixEvent", RenlarixEvent);
			ExecuteRenlarixEvent.CallUnity(returnJson.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UC game SDK: keeps the callbacks, reports init success and shows the exit dialog.
 */
public class UCGameSdk {
	/** Status of the exit dialog's confirm button; its cancel button reports EXIT_CANCEL. */
	public static final int EXIT_CONFIRM = 10;
	public static final int EXIT_CANCEL = -1;

	private static final UCGameSdk SDK = new UCGameSdk();
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return SDK;
	}

	public void setCallback(int slot, Object listener) {
		callbacks.put(slot, listener);
	}

	/** Reports status 0 to the init callback in slot 0. */
	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle data) {
		UCCallbackListener<String> listener = (UCCallbackListener<String>) callbacks.get(0);
		if (listener != null) {
			listener.callback(0, "init");
		}
	}

	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(EXIT_CONFIRM, "exit");
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.callback(EXIT_CANCEL, "cancel");
					}
				}).show();
	}
}

package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the Umeng update SDK: shows the forced update dialog and reports its buttons.
 */
public class UmengUpdateAgent {
	/** Status of the update button; "not now" reports NOT_NOW. */
	public static final int UPDATE = 6;
	public static final int NOT_NOW = 5;

	private static boolean updateOnlyWifi = true;
	private static UmengDialogButtonListener dialogListener;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setDialogListener(UmengDialogButtonListener listener) {
		dialogListener = listener;
	}

	public static void forceUpdate(Context context) {
		new AlertDialog.Builder(context).setMessage("A new version is ready.")
				.setPositiveButton("Update", report(UPDATE))
				.setNegativeButton("Not now", report(NOT_NOW)).show();
	}

	/** The listener set at the time of the click hears the status. */
	private static DialogInterface.OnClickListener report(final int status) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (dialogListener != null) {
					dialogListener.onClick(status);
				}
			}
		};
	}
}

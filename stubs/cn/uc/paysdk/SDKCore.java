package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Stand-in for the UC pay SDK, a billing service that can't be had here: every order stays unpaid.
 */
public class SDKCore {
	/** Error code of an order that was not paid. */
	public static final int UNPAID = -1;

	public static void pay(Activity activity, Intent order, SDKCallbackListener listener) {
		listener.onErrorResponse(new SDKError(UNPAID));
	}
}

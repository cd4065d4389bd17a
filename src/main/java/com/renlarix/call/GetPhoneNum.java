/*
 * GetNum has an empty body, so this request gets no reply.
 */
package com.renlarix.call;

import android.app.Activity;

public class GetPhoneNum {
	public static void GetNum(final Activity mActivity) {
	}
}

// Stand-in for the Alipay payment SDK (not served by any registry): no wallet is reachable here,
// so every payment answers "cancelled by the user" (6001) unless a test sets a status itself.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	/** Result status the next pay answers; only a test sets another value. */
	public static String status = "6001";
	/** The order string the last pay was asked for; a test reads it. */
	public static String order;

	public PayTask(Activity activity) {
	}

	/**
	 * showLoading is ignored; in the SDK it shows a loading view while paying.
	 */
	public String pay(String orderInfo, boolean showLoading) {
		order = orderInfo;
		return "resultStatus={" + status + "};memo={};result={}";
	}
}

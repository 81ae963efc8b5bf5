// Stand-in for the UnionPay payment plugin (not served by any registry): opens the plugin's pay
// screen, which answers the caller's onActivityResult with pay_result.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
	public static final int REQUEST_CODE = 10;

	public static int startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
			String orderInfo, String mode) {
		activity.startActivityForResult(new Intent(activity, payActivity).putExtra("tn", orderInfo)
				.putExtra("mode", mode), REQUEST_CODE);
		return 0;
	}
}

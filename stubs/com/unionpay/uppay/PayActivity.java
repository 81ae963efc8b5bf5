// Stand-in for the UnionPay payment plugin's pay screen (not served by any registry): no bank is
// reachable here, so it closes at once answering pay_result "cancel" unless a test sets another.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
	/** pay_result of the next payment; only a test sets another value. */
	public static String result = "cancel";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("pay_result", result));
		finish();
	}
}

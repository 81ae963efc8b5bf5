/*
 * Receives a payment result from a web page as JSON and reacts on the Handler's thread. The value
 * under pay_status decides the path: "2" toasts success, broadcasts UPDATE, closes the charge
 * screen, sends code 103 to two fragments and opens the pay-success screen if an order id is set;
 * "1" toasts failure; any other value does nothing.
 */
package com.app.taoxin.commons;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.taoxin.F;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.shoppingcar.frg.FrgPaySuccess;

public class CMBPayStateCallback {
	private Context ctx;
	private String resultCode = "0";
	public static final String RESULT_KEY = "pay_status";
	public static final String RESULT_SUCCESS = "2";
	public static final String RESULT_PAYING = "0";
	public static final String RESULT_FAILED = "1";
	private Handler handler;

	public CMBPayStateCallback(Context context) {
		this.ctx = context;
		// The Handler binds to the constructing thread's Looper; bridge calls arrive on a WebView
		// thread, so posting moves the UI work onto the constructing thread.
		this.handler = new Handler();
	}

	@JavascriptInterface
	public void initCmbSignNetPay(final String payData) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// Reset before parsing, so empty data or a missing key leaves "0" (paying).
					resultCode = "0";
					if (TextUtils.isEmpty(payData)) return;
					JSONObject jsonObject = null;
					jsonObject = JSON.parseObject(payData);
					if (jsonObject != null
							&& jsonObject.containsKey(RESULT_KEY)) {
						resultCode = jsonObject.getString(RESULT_KEY);
						if (resultCode.equals(RESULT_SUCCESS)) {
							Helper.toast("支付成功", ctx);
							Intent intent = new Intent();
							intent.setAction("UPDATE");
							ctx.sendBroadcast(intent);
							F.closeFragement("FrgOnecardCharge");
							Frame.HANDLES.sentAll("FrgOneCardDetail,FrgMycardbag", 103, null);
							// 如果有订单id，必须跳转到付款成功界面
							if (!TextUtils.isEmpty(com.daltetia.shoppingcar.F.orderId))
								Helper.startActivity(ctx, FrgPaySuccess.class,
										TitleAct.class, "from", 1, "orderId", com.daltetia.shoppingcar.F.orderId);

						} else if (resultCode.equals(RESULT_FAILED)) {
							Helper.toast("支付失败", ctx);
						}
					}
				} catch (Exception e) {
				}
			}
		});
	}
}

// Stand-in for the WeChat open SDK (not served by any registry): no WeChat client is installed here,
// so a sent request comes straight back to the app's wxapi entry activity (WXPayEntryActivity for a
// payment, else WXEntryActivity) as cancelled (-2) unless a test sets another answer code.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
	/** errCode of the next answer; only a test sets another value. */
	public static int errCode = BaseResp.ERR_USER_CANCEL;

	public static IWXAPI createWXAPI(final Context context, final String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return id != null;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				String pkg = context.getPackageName();
				Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi."
						+ (req instanceof PayReq ? "WXPayEntryActivity" : "WXEntryActivity"))
						.putExtra("wx.errCode", errCode).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					context.startActivity(intent);
					return true;
				} catch (RuntimeException e) {
					return false;
				}
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra("wx.errCode"))
					return false;
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("wx.errCode", BaseResp.ERR_USER_CANCEL);
				handler.onResp(resp);
				return true;
			}
		};
	}
}

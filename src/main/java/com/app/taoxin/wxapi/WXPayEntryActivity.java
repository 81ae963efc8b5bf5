/*
 * Overrides only onResp and takes intent handling from its parent. Branch order decides ties: from
 * == 2 wins over F.fromPaycode, which wins over from == 1.
 */
package com.app.taoxin.wxapi;

import android.widget.Toast;

import com.app.taoxin.F;
import com.mdx.framework.Frame;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Receives WeChat Pay's answer. Success tells the paying screen (message 1005 to the cashier and VIP
 * pages FrgClPayinfo and FrgClBuyvip when from is 2, to the scan-to-pay page when F.fromPaycode is
 * set, to the order pay page when from is 1, else 1001 to the recharge
 * page, which closes); anything else only shows a toast. It is reached as WXEntryActivity is.
 */
public class WXPayEntryActivity extends WXEntryActivity {
	public static int from;

	@Override
	public void onResp(BaseResp resp) {
		if (resp.errCode == BaseResp.ERR_OK) {
			Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
			if (from == 2) Frame.HANDLES.sentAll("FrgClPayinfo,FrgClBuyvip", 1005, null);
			else if (F.fromPaycode) Frame.HANDLES.sentAll("FrgToStorePayAct", 1005, null);
			else if (from == 1) Frame.HANDLES.sentAll("FrgClPaytype", 1005, null);
			else Frame.HANDLES.sentAll("FrgChongzhi", 1001, null);
		} else {
			// Any error code other than user cancel, not just a listed failure, shows the failure
			// toast.
			Toast.makeText(this, resp.errCode == BaseResp.ERR_USER_CANCEL ? "支付已取消" : "支付失败", Toast.LENGTH_SHORT).show();
		}
		// Only from is reset here; F.fromPaycode is left as it was.
		from = 0;
		finish();
	}
}

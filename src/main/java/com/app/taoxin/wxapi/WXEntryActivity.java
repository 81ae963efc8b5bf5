/*
 * The activity WeChat opens with the outcome of a request. onCreate and onNewIntent hand the
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp, and both of those finish the
 * activity. toWhere is a static value shared by every instance; it is read once per response and
 * then reset.
 */
package com.app.taoxin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.taoxin.frg.FrgFangchanDetail;
import com.app.taoxin.frg.FrgGoodsDetail;
import com.app.taoxin.frg.FrgStoreDetail;
import com.mdx.framework.Frame;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answer to a share. A successful share tells the page named by toWhere
 * (message 126, which offers the store's share red packet); toWhere is then cleared.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	public static int toWhere;
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		// An intent the SDK does not handle closes the activity at once rather than leaving an
		// empty screen.
		if (!api.handleIntent(getIntent(), this)) finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newer intent instead of the one that
		// first started the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.errCode == BaseResp.ERR_OK) {
			String page = null;
			if (toWhere == FrgStoreDetail.FROM_FRGSTOREDETAIL_JUMP) page = "FrgStoreDetail";
			else if (toWhere == FrgGoodsDetail.FROM_FRGGOODSDETAIL_JUMP) page = "FrgGoodsDetail";
			else if (toWhere == FrgFangchanDetail.FROM_FRGFANGCHANDETAIL_JUMP) page = "FrgFangchanDetail";
			if (page != null) Frame.HANDLES.sentAll(page, 126, null);
		}
		// The reset also runs on failure or cancel, so a later response with no new toWhere
		// notifies no page.
		toWhere = 0;
		finish();
	}
}

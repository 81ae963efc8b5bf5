/*
 * Builds the V2BuyVipNow request with mid and payType, and load sends it at once as a
 * single-request batch.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2BuyVipNow extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, Double payType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// payType comes in as a Double and Util.number2String turns it into text, because every
		// value in the parameter table is a String.
		return initUpdateOne(new UpdateOne("V2BuyVipNow", new String[][] {{"mid", mid}, {"payType", Util.number2String(payType)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, Double payType) {
		UpdateOne updateOne = get(context, parent, method, mid, payType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

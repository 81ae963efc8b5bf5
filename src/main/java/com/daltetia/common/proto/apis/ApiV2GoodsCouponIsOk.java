/*
 * Builds and sends the V2GoodsCouponIsOk request, which carries one qrInfo String. get wraps it as
 * the only pair, with no conversion, after storing the call settings, and load sends the result
 * through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2GoodsCouponIsOk extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String qrInfo) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2GoodsCouponIsOk", new String[][] {{"qrInfo", qrInfo}}));
	}

	/**
	 * Runs get and then sends, so that getContext and getParent return the values this call
	 * supplied.
	 */
	public UpdateOne load(Context context, Object parent, String method, String qrInfo) {
		UpdateOne updateOne = get(context, parent, method, qrInfo);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

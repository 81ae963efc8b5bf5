/*
 * Builds the V2MCheckRealCouponisok request for one userCouponId, and load sends it; get sets
 * method, context and parent before it creates the UpdateOne.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MCheckRealCouponisok extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String userCouponId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MCheckRealCouponisok", new String[][] {{"userCouponId", userCouponId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String userCouponId) {
		UpdateOne updateOne = get(context, parent, method, userCouponId);
		// Wraps the request in a one-element array, since ApiManager.Load is given an array of
		// UpdateOne.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Builds the V2MGetShareRedPacketCouponInfo request from storeId, orderId, type and from, and can
 * send it through ApiManager.Load. Every parameter travels as a string pair. The two Double
 * arguments therefore pass through Util.number2String, while the two ids go in as given.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MGetShareRedPacketCouponInfo extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String storeId, String orderId, Double type, Double from) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MGetShareRedPacketCouponInfo", new String[][] {{"storeId", storeId}, {"orderId", orderId}, {"type", Util.number2String(type)}, {"from", Util.number2String(from)}}));
	}

	/**
	 * Runs get before loading, so the context and parent passed here are what getContext and
	 * getParent return to ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, String storeId, String orderId, Double type, Double from) {
		UpdateOne updateOne = get(context, parent, method, storeId, orderId, type, from);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

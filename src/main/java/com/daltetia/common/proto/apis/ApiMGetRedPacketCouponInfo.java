/*
 * Builds the "MGetRedPacketCouponInfo" request, keyed only by redPacketId; load creates it through
 * get, which must run before ApiManager.Load reads the context and parent back, and returns the
 * submitted object.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetRedPacketCouponInfo extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String redPacketId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetRedPacketCouponInfo", new String[][] {{"redPacketId", redPacketId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String redPacketId) {
		UpdateOne updateOne = get(context, parent, method, redPacketId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Builds the V2MGetShareRedPacketCoupon request with a single couponId pair, and can send it. load
 * depends on get running first, because it reads the context and parent back through getContext
 * and getParent after get has set them.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MGetShareRedPacketCoupon extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String couponId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MGetShareRedPacketCoupon", new String[][] {{"couponId", couponId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String couponId) {
		UpdateOne updateOne = get(context, parent, method, couponId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

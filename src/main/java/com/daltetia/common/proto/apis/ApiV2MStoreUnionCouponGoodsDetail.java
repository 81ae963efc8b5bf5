/*
 * Builds the V2MStoreUnionCouponGoodsDetail request with a single gid pair, and can send it. load
 * first runs get to set method, context and parent. It then passes the one resulting UpdateOne to
 * ApiManager.Load and returns it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MStoreUnionCouponGoodsDetail extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String gid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MStoreUnionCouponGoodsDetail", new String[][] {{"gid", gid}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String gid) {
		UpdateOne updateOne = get(context, parent, method, gid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

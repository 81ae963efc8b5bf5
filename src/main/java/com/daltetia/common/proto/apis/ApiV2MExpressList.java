/*
 * Builds and sends the V2MExpressList request with addressId, storeId and goodsTotal pairs, in
 * that order. All three are Strings and are passed without conversion, including goodsTotal. load
 * runs get and then sends the one request.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MExpressList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String addressId, String storeId, String goodsTotal) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MExpressList", new String[][] {{"addressId", addressId}, {"storeId", storeId}, {"goodsTotal", goodsTotal}}));
	}

	/**
	 * All three arguments are Strings, so the positions passed to get must match the declaration
	 * or values go out under the wrong names.
	 */
	public UpdateOne load(Context context, Object parent, String method, String addressId, String storeId, String goodsTotal) {
		UpdateOne updateOne = get(context, parent, method, addressId, storeId, goodsTotal);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

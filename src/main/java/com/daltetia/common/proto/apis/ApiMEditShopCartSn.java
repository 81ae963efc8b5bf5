/*
 * Builds the "MEditShopCartSn" request from a cart id and an sns string, both sent unchanged; load
 * runs get first because ApiManager.Load reads the context and parent back through getContext and
 * getParent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMEditShopCartSn extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String cartId, String sns) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MEditShopCartSn", new String[][] {{"cartId", cartId}, {"sns", sns}}));
	}

	/**
	 * Returns the same UpdateOne it submitted, so the caller keeps a reference to that request.
	 */
	public UpdateOne load(Context context, Object parent, String method, String cartId, String sns) {
		UpdateOne updateOne = get(context, parent, method, cartId, sns);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

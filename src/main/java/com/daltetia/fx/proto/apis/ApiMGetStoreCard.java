/*
 * Builds an MGetStoreCard request from mid and storeId, both Strings kept in argument order, and
 * submits it through load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetStoreCard extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, String storeId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Pairs are mid first, then storeId, and neither value is converted.
		return initUpdateOne(new UpdateOne("MGetStoreCard", new String[][] {{"mid", mid}, {"storeId", storeId}}));
	}

	/**
	 * get must come before ApiManager.Load, which reads back the context and parent that get
	 * stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, String storeId) {
		UpdateOne updateOne = get(context, parent, method, mid, storeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Builds the "MGetExpressOrder" request, keyed by a single orderId; load runs get to set method,
 * context and parent, then passes the result alone to ApiManager.Load and returns it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetExpressOrder extends ApiUpdate {
	/**
	 * The one pair holds orderId exactly as given.
	 */
	public UpdateOne get(Context context, Object parent, String method, String orderId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetExpressOrder", new String[][] {{"orderId", orderId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String orderId) {
		UpdateOne updateOne = get(context, parent, method, orderId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

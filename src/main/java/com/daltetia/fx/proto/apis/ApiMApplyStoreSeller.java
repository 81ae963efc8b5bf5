/*
 * Builds an MApplyStoreSeller request with one storeId parameter; load calls get, which sets
 * method, context and parent, and then sends the UpdateOne through ApiManager.Load using the
 * context and parent get just stored.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMApplyStoreSeller extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String storeId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MApplyStoreSeller", new String[][] {{"storeId", storeId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String storeId) {
		UpdateOne updateOne = get(context, parent, method, storeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

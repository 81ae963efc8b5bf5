/*
 * Prepares an MGetSalesStoreList request keyed by mid; this class only builds it, and set returns
 * this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetSalesStoreList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetSalesStoreList", new String[][] {{"mid", mid}}));
	}

	/**
	 * Clears method, context and parent to null through get and ignores the UpdateOne it returns.
	 */
	public ApiMGetSalesStoreList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}

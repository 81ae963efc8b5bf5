/*
 * Builds the parameterless MMyViewGoodsList request. set rebuilds it on this object and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMyViewGoodsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The empty String[][] means no name/value pairs are attached.
		return initUpdateOne(new UpdateOne("MMyViewGoodsList", new String[][] {}));
	}

	/**
	 * Calls get with null context, parent and method. Drops the UpdateOne that get returns.
	 */
	public ApiMMyViewGoodsList set() {
		get(null, null, null);
		return this;
	}
}

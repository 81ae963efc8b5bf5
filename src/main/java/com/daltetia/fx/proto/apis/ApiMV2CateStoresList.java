/*
 * Builds the parameterless MV2CateStoresList request: get stores method, context and parent on the
 * base class, then wraps an empty UpdateOne with initUpdateOne.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV2CateStoresList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MV2CateStoresList", new String[][] {}));
	}

	/**
	 * Fills the request with null context, parent and method, and returns this so calls can chain.
	 */
	public ApiMV2CateStoresList set() {
		get(null, null, null);
		return this;
	}
}

/*
 * Builds the V2MBangFuList request with one id parameter, through get or through set.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MBangFuList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MBangFuList", new String[][] {{"id", id}}));
	}

	/**
	 * Fills the request with only id, leaves context, parent and method null, and returns this so
	 * calls can chain.
	 */
	public ApiV2MBangFuList set(String id) {
		get(null, null, null, id);
		return this;
	}
}

/*
 * Builds the MCreditGoodsList request with one cateId pair. set calls get with null context,
 * parent and method, discards the UpdateOne, and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCreditGoodsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String cateId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MCreditGoodsList", new String[][] {{"cateId", cateId}}));
	}

	public ApiMCreditGoodsList set(String cateId) {
		get(null, null, null, cateId);
		return this;
	}
}

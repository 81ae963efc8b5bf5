/*
 * Builds the SSocialDateVisitList request from an id and a lastId. get wraps the two pairs after
 * storing the call settings, and set is a chained form with those settings null.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSSocialDateVisitList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String lastId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SSocialDateVisitList", new String[][] {{"id", id}, {"lastId", lastId}}));
	}

	/**
	 * Calls get with null context, parent and method, then returns this object rather than the
	 * request it built.
	 */
	public ApiSSocialDateVisitList set(String id, String lastId) {
		get(null, null, null, id, lastId);
		return this;
	}
}

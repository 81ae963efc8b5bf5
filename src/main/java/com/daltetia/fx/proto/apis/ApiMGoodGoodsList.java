/*
 * Builds an "MGoodGoodsList" request with one "code" pair. get stores method, context and parent
 * before initUpdateOne wraps the request.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGoodGoodsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGoodGoodsList", new String[][] {{"code", code}}));
	}

	/**
	 * Chaining form that calls get with null context, parent and method, discards the returned
	 * UpdateOne and returns this.
	 */
	public ApiMGoodGoodsList set(String code) {
		get(null, null, null, code);
		return this;
	}
}

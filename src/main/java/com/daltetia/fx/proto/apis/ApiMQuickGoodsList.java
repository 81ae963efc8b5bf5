/*
 * Builds an "MQuickGoodsList" request with one "time" pair, passed as the string given.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMQuickGoodsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String time) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MQuickGoodsList", new String[][] {{"time", time}}));
	}

	/**
	 * Chaining form that calls get with null context, parent and method and returns this, dropping
	 * the UpdateOne.
	 */
	public ApiMQuickGoodsList set(String time) {
		get(null, null, null, time);
		return this;
	}
}

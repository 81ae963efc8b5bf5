/*
 * Builds an "MSearchStore" request with one "keyword" pair, taken as given. get records method,
 * context and parent first.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSearchStore extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MSearchStore", new String[][] {{"keyword", keyword}}));
	}

	/**
	 * Chaining form that passes null context, parent and method to get, then returns this.
	 */
	public ApiMSearchStore set(String keyword) {
		get(null, null, null, keyword);
		return this;
	}
}

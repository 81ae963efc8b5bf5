/*
 * Builds the "MGetStoreCommentSonList" request, keyed by commentId; this class has no
 * ApiManager.Load call.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetStoreCommentSonList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String commentId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetStoreCommentSonList", new String[][] {{"commentId", commentId}}));
	}

	/**
	 * Passes a null context, parent and method to get along with commentId, and returns this for
	 * chaining.
	 */
	public ApiMGetStoreCommentSonList set(String commentId) {
		get(null, null, null, commentId);
		return this;
	}
}

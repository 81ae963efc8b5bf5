/*
 * Builds an MGetStoreCommentList request from mid and a numeric type; load submits it at once,
 * while set only prepares it and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetStoreCommentList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Pairs keep argument order, mid then type, with type converted to a String by
		// Util.number2String.
		return initUpdateOne(new UpdateOne("MGetStoreCommentList", new String[][] {{"mid", mid}, {"type", Util.number2String(type)}}));
	}

	/**
	 * Loads with the context and parent that get has just set, and returns the same request.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, Double type) {
		UpdateOne updateOne = get(context, parent, method, mid, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	/**
	 * Passes null context, parent and method to get, replacing earlier values, and ignores the
	 * UpdateOne returned.
	 */
	public ApiMGetStoreCommentList set(String mid, Double type) {
		get(null, null, null, mid, type);
		return this;
	}
}

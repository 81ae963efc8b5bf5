/*
 * Builds the MMarketInform request from an id, a numeric type and content. load passes the result
 * to ApiManager.Load, reading context and parent back from this object after get has set them.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMarketInform extends ApiUpdate {
	/**
	 * type arrives as a Double and is turned into text by Util.number2String. Every cell of the
	 * String[][] table must be a String.
	 */
	public UpdateOne get(Context context, Object parent, String method, String id, Double type, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MMarketInform", new String[][] {{"id", id}, {"type", Util.number2String(type)}, {"content", content}}));
	}

	/**
	 * Keeps get before ApiManager.Load so that getContext() and getParent() return this caller's
	 * values.
	 */
	public UpdateOne load(Context context, Object parent, String method, String id, Double type, String content) {
		UpdateOne updateOne = get(context, parent, method, id, type, content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Prepares an MGetCommentList request from mid plus two numeric values; set fills it in without a
 * context and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetCommentList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, Double type, Double hasContent) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Pairs follow the argument order, mid then type then hasContent, and both Doubles pass
		// through Util.number2String because every pair value must be a String.
		return initUpdateOne(new UpdateOne("MGetCommentList", new String[][] {{"mid", mid}, {"type", Util.number2String(type)}, {"hasContent", Util.number2String(hasContent)}}));
	}

	public ApiMGetCommentList set(String mid, Double type, Double hasContent) {
		get(null, null, null, mid, type, hasContent);
		return this;
	}
}

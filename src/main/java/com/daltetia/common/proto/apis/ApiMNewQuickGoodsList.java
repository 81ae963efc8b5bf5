/*
 * Builds the MNewQuickGoodsList request from a String qid and a numeric type. set rebuilds it and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMNewQuickGoodsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String qid, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// qid is stored as is, while type is converted by Util.number2String to fit the String
		// table.
		return initUpdateOne(new UpdateOne("MNewQuickGoodsList", new String[][] {{"qid", qid}, {"type", Util.number2String(type)}}));
	}

	/**
	 * Calls get with null context, parent and method. Returns this rather than the UpdateOne.
	 */
	public ApiMNewQuickGoodsList set(String qid, Double type) {
		get(null, null, null, qid, type);
		return this;
	}
}

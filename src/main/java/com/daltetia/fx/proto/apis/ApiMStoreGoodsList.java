/*
 * Builds "MStoreGoodsList" requests in two sizes: a short form with mid and type, and a long form
 * that adds cateCode, sort and keyword. Each get stores method, context and parent before
 * initUpdateOne. Each set calls its matching get with null for those three and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreGoodsList extends ApiUpdate {
	/**
	 * type is a Double turned into a string with Util.number2String, while mid is placed as given.
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MStoreGoodsList", new String[][] {{"mid", mid}, {"type", Util.number2String(type)}}));
	}

	public ApiMStoreGoodsList set(String mid, Double type) {
		get(null, null, null, mid, type);
		return this;
	}

	/**
	 * The pairs follow this order: mid, type, cateCode, sort, keyword. The two Doubles go through
	 * Util.number2String.
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid, Double type, String cateCode, Double sort, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MStoreGoodsList", new String[][] {{"mid", mid}, {"type", Util.number2String(type)}, {"cateCode", cateCode}, {"sort", Util.number2String(sort)}, {"keyword", keyword}}));
	}

	public ApiMStoreGoodsList set(String mid, Double type, String cateCode, Double sort, String keyword) {
		get(null, null, null, mid, type, cateCode, sort, keyword);
		return this;
	}
}

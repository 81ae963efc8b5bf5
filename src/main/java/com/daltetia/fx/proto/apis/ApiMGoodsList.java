/*
 * Builds an "MGoodsList" request with four pairs in a fixed order: cateCode, type, sortType and
 * keyword. set is a chaining form that calls get with null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGoodsList extends ApiUpdate {
	/**
	 * The two Double arguments are turned into strings with Util.number2String, while cateCode and
	 * keyword are placed as given.
	 */
	public UpdateOne get(Context context, Object parent, String method, String cateCode, Double type, Double sortType, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGoodsList", new String[][] {{"cateCode", cateCode}, {"type", Util.number2String(type)}, {"sortType", Util.number2String(sortType)}, {"keyword", keyword}}));
	}

	public ApiMGoodsList set(String cateCode, Double type, Double sortType, String keyword) {
		get(null, null, null, cateCode, type, sortType, keyword);
		return this;
	}
}

/*
 * Builds the MRebateGoodsList request from one numeric sortType. set reuses get to refill this
 * object and return it for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRebateGoodsList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double sortType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// sortType is a Double and is turned into text by Util.number2String before entering the
		// table.
		return initUpdateOne(new UpdateOne("MRebateGoodsList", new String[][] {{"sortType", Util.number2String(sortType)}}));
	}

	/**
	 * Calls get with null context, parent and method. Returns this so calls can be chained.
	 */
	public ApiMRebateGoodsList set(Double sortType) {
		get(null, null, null, sortType);
		return this;
	}
}

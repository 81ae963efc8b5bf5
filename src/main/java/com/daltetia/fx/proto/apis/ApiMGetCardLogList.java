/*
 * Prepares an MGetCardLogList request from one numeric type; this class has no load, so nothing
 * here ever calls ApiManager.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetCardLogList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type is a Double but the pair array holds Strings, so it is converted with
		// Util.number2String.
		return initUpdateOne(new UpdateOne("MGetCardLogList", new String[][] {{"type", Util.number2String(type)}}));
	}

	/**
	 * Passes null context, parent and method to get and returns this so calls can be chained.
	 */
	public ApiMGetCardLogList set(Double type) {
		get(null, null, null, type);
		return this;
	}
}

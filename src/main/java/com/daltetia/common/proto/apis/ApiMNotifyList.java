/*
 * Builds the MNotifyList request from two numbers, type and state. set rebuilds it on this object
 * and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMNotifyList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double type, Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Both Doubles go through Util.number2String, because every cell of the parameter table
		// must be a String.
		return initUpdateOne(new UpdateOne("MNotifyList", new String[][] {{"type", Util.number2String(type)}, {"state", Util.number2String(state)}}));
	}

	/**
	 * Passes null context, parent and method into get. Returns this for chaining.
	 */
	public ApiMNotifyList set(Double type, Double state) {
		get(null, null, null, type, state);
		return this;
	}
}

/*
 * Prepares an MGetUserRedPacketList request with one year pair; this class only builds it, and set
 * returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetUserRedPacketList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String year) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetUserRedPacketList", new String[][] {{"year", year}}));
	}

	/**
	 * Calls get with null context, parent and method, replacing any values stored earlier.
	 */
	public ApiMGetUserRedPacketList set(String year) {
		get(null, null, null, year);
		return this;
	}
}

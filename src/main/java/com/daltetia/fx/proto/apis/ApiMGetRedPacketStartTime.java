/*
 * Prepares an MGetRedPacketStartTime request with one address pair; the class never submits it,
 * and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetRedPacketStartTime extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetRedPacketStartTime", new String[][] {{"address", address}}));
	}

	/**
	 * Calls get with null context, parent and method, which replaces any values set earlier.
	 */
	public ApiMGetRedPacketStartTime set(String address) {
		get(null, null, null, address);
		return this;
	}
}

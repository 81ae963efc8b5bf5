/*
 * Builds an MGetUserRedPacketReport request with one year pair and submits it through load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetUserRedPacketReport extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String year) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetUserRedPacketReport", new String[][] {{"year", year}}));
	}

	/**
	 * get must run first, because ApiManager.Load receives getContext() and getParent(), the
	 * values get just set, and the same request is returned.
	 */
	public UpdateOne load(Context context, Object parent, String method, String year) {
		UpdateOne updateOne = get(context, parent, method, year);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

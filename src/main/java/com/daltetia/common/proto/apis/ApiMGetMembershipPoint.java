/*
 * Builds the "MGetMembershipPoint" request from a price string, sent without conversion; load runs
 * get, then submits that one request through ApiManager.Load with the stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMembershipPoint extends ApiUpdate {
	/**
	 * price is a String here, unlike the Double fields of other requests, so Util.number2String is
	 * not used.
	 */
	public UpdateOne get(Context context, Object parent, String method, String price) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetMembershipPoint", new String[][] {{"price", price}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String price) {
		UpdateOne updateOne = get(context, parent, method, price);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

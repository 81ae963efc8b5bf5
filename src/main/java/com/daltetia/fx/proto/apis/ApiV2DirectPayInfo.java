/*
 * Requests V2DirectPayInfo for one orderid: get fills method, context and parent on the base class
 * and wraps the parameter in an UpdateOne, and load sends that request.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2DirectPayInfo extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String orderid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2DirectPayInfo", new String[][] {{"orderid", orderid}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String orderid) {
		UpdateOne updateOne = get(context, parent, method, orderid);
		// The batch holds just this one request.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

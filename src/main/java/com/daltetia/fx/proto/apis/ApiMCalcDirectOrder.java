/*
 * Builds an MCalcDirectOrder request from three String parameters, mid, money and fixed; load
 * calls get to set state and build the UpdateOne, then sends it through ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCalcDirectOrder extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, String money, String fixed) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The pairs go in the order mid, money, fixed, matching the parameter order of get.
		return initUpdateOne(new UpdateOne("MCalcDirectOrder", new String[][] {{"mid", mid}, {"money", money}, {"fixed", fixed}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, String money, String fixed) {
		UpdateOne updateOne = get(context, parent, method, mid, money, fixed);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

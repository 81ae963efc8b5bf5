/*
 * Builds and starts the MDelShopCart request. All ids travel as one string in a single pair, with
 * no splitting or joining done here. load runs get and then hands the UpdateOne to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelShopCart extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String ids) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MDelShopCart", new String[][] {{"ids", ids}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String ids) {
		UpdateOne updateOne = get(context, parent, method, ids);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

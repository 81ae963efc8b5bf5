/*
 * Builds the parameterless MShopCartNum request. load hands it to ApiManager.Load in a one-element
 * array.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMShopCartNum extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The empty String[][] means only the request name is carried, with no pairs.
		return initUpdateOne(new UpdateOne("MShopCartNum", new String[][] {}));
	}

	/**
	 * Must call get before loading, because ApiManager.Load reads context and parent through the
	 * getters that get fills.
	 */
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

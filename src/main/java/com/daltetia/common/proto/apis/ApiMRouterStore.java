/*
 * Builds the MRouterStore request carrying a single mac String. load passes it to ApiManager.Load
 * in a one-element array.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRouterStore extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mac) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// mac is put into the table as given, with no conversion.
		return initUpdateOne(new UpdateOne("MRouterStore", new String[][] {{"mac", mac}}));
	}

	/**
	 * Depends on get having stored context and parent, which the next line reads back through the
	 * getters.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mac) {
		UpdateOne updateOne = get(context, parent, method, mac);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

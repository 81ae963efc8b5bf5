/*
 * Builds the MMarketInfoList request from typeId, title, id and type. The pairs are stored in that
 * fixed order. load builds the request and passes it to ApiManager.Load. set rebuilds it with null
 * context, parent and method and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMarketInfoList extends ApiUpdate {
	/**
	 * All four values are already Strings, so they go into the table unchanged. None of them needs
	 * the number conversion that other requests here use.
	 */
	public UpdateOne get(Context context, Object parent, String method, String typeId, String title, String id, String type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MMarketInfoList", new String[][] {{"typeId", typeId}, {"title", title}, {"id", id}, {"type", type}}));
	}

	/**
	 * Depends on get having run first, since the getters return the context and parent that get
	 * stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String typeId, String title, String id, String type) {
		UpdateOne updateOne = get(context, parent, method, typeId, title, id, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMMarketInfoList set(String typeId, String title, String id, String type) {
		get(null, null, null, typeId, title, id, type);
		return this;
	}
}

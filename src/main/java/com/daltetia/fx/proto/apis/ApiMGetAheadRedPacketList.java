/*
 * Prepares an MGetAheadRedPacketList request with one address pair; load builds and submits it,
 * while set only builds it and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetAheadRedPacketList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetAheadRedPacketList", new String[][] {{"address", address}}));
	}

	/**
	 * Submits right after building, using the context and parent that get stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String address) {
		UpdateOne updateOne = get(context, parent, method, address);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	/**
	 * Calls get with null context, parent and method, overwriting any earlier values, and ignores
	 * the UpdateOne it returns.
	 */
	public ApiMGetAheadRedPacketList set(String address) {
		get(null, null, null, address);
		return this;
	}
}

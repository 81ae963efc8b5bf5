/*
 * Builds and starts the MAddMarketInfo request from one MMarketInfo. The message is serialized to
 * protobuf bytes and Base64-encoded into the info pair.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;
import android.util.Base64;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

import com.daltetia.common.proto.MMarketInfo;

public class ApiMAddMarketInfo extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, MMarketInfo info) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// NO_WRAP keeps the encoded text on one line, and a null info is sent as a null value
		// instead of being serialized.
		return initUpdateOne(new UpdateOne("MAddMarketInfo", new String[][] {{"info", info == null ? null : Base64.encodeToString(info.toByteArray(), Base64.NO_WRAP)}}));
	}

	/**
	 * Calls get first so the context and parent it stored are the ones ApiManager.Load receives.
	 */
	public UpdateOne load(Context context, Object parent, String method, MMarketInfo info) {
		UpdateOne updateOne = get(context, parent, method, info);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

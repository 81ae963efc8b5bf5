/*
 * Wraps the "MV2DiscountStoreList" request, sent either with catecode, lat and lng or with no
 * parameters. Each get records the method, Context and parent tag and builds the request. load
 * calls get first and then sends through ApiManager.Load with the Context and tag just recorded,
 * while set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV2DiscountStoreList extends ApiUpdate {

	/**
	 * lat and lng are passed through as strings exactly as the caller formats them; nothing here
	 * parses or range-checks them.
	 */
	public UpdateOne get(Context context, Object tag, String message, String catecode, String lat, String lng) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("MV2DiscountStoreList", new String[][] {{"catecode", catecode}, {"lat", lat}, {"lng", lng}}));
	}

	public UpdateOne load(Context context, Object tag, String message, String catecode, String lat, String lng) {
		UpdateOne updateOne = get(context, tag, message, catecode, lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMV2DiscountStoreList set(String catecode, String lat, String lng) {
		get(null, null, null, catecode, lat, lng);
		return this;
	}

	public UpdateOne get(Context context, Object tag, String message) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("MV2DiscountStoreList", new String[][] {}));
	}

	public UpdateOne load(Context context, Object tag, String message) {
		UpdateOne updateOne = get(context, tag, message);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMV2DiscountStoreList set() {
		get(null, null, null);
		return this;
	}
}

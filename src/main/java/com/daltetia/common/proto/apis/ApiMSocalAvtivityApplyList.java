/*
 * Builds the MSocalAvtivityApplyList request from id, lat and lng. set reuses get to refill this
 * object and return it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSocalAvtivityApplyList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// lat and lng arrive as Strings and are stored unchanged, so coordinate formatting is left
		// to the caller.
		return initUpdateOne(new UpdateOne("MSocalAvtivityApplyList", new String[][] {{"id", id}, {"lat", lat}, {"lng", lng}}));
	}

	/**
	 * Calls get with null context, parent and method. Returns this for chaining.
	 */
	public ApiMSocalAvtivityApplyList set(String id, String lat, String lng) {
		get(null, null, null, id, lat, lng);
		return this;
	}
}

/*
 * Prepares the "SGetUserCircle" request with a single uid pair. set builds it with a null context,
 * parent and method and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSGetUserCircle extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String uid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SGetUserCircle", new String[][] {{"uid", uid}}));
	}

	public ApiSGetUserCircle set(String uid) {
		get(null, null, null, uid);
		return this;
	}
}

/*
 * Prepares the "SFriendCircles" request in two shapes under one request name: with no parameters,
 * or with a userId pair and an id pair. The set methods build it with no context, parent or method
 * and return the instance.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSFriendCircles extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SFriendCircles", new String[][] {}));
	}

	public ApiSFriendCircles set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, String userId, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SFriendCircles", new String[][] {{"userId", userId}, {"id", id}}));
	}

	/**
	 * This load builds the request through the five-argument get, so the dispatched request always
	 * carries both the userId and id pairs.
	 */
	public UpdateOne load(Context context, Object parent, String method, String userId, String id) {
		UpdateOne updateOne = get(context, parent, method, userId, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiSFriendCircles set(String userId, String id) {
		get(null, null, null, userId, id);
		return this;
	}
}

/*
 * Builds and sends the SSocialDateDel request for a single id. get stores method, context and
 * parent and wraps the id, and load sends that one UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSSocialDateDel extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SSocialDateDel", new String[][] {{"id", id}}));
	}

	/**
	 * Sends a batch of exactly one request. Context and parent come from this object's getters,
	 * which reflect the arguments only after get has stored them.
	 */
	public UpdateOne load(Context context, Object parent, String method, String id) {
		UpdateOne updateOne = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

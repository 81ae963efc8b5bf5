/*
 * Builds the "MEditCollect" request with a type, an id and a state; load builds it through get and
 * passes it alone to ApiManager.Load, using the context and parent that get just stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditCollect extends ApiUpdate {
	/**
	 * Both Double arguments are turned into strings by Util.number2String; id is sent as given.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String id, Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MEditCollect", new String[][] {{"type", Util.number2String(type)}, {"id", id}, {"state", Util.number2String(state)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, String id, Double state) {
		UpdateOne updateOne = get(context, parent, method, type, id, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

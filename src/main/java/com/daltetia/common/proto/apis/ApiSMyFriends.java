/*
 * Prepares the "SMyFriends" request in two overloads: type alone, or type plus keyword. Each get
 * stores the method, context and parent before building. Each load calls the get with the same
 * arguments and dispatches its result.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSMyFriends extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SMyFriends", new String[][] {{"type", Util.number2String(type)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, Double type) {
		UpdateOne updateOne = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	/**
	 * Uses the same request name as the one-argument form. The extra keyword pair follows type,
	 * whose Double value is converted by Util.number2String.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SMyFriends", new String[][] {{"type", Util.number2String(type)}, {"keyword", keyword}}));
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, String keyword) {
		UpdateOne updateOne = get(context, parent, method, type, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

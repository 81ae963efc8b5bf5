/*
 * Builds the "SEditCirclePraise" request from an id and a numeric type, sending both as strings.
 * load builds it through get and then passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSEditCirclePraise extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Util.number2String turns the Double type into a String, because every value in the
		// String[][] pairs is a String.
		return initUpdateOne(new UpdateOne("SEditCirclePraise", new String[][] {{"id", id}, {"type", Util.number2String(type)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String id, Double type) {
		UpdateOne updateOne = get(context, parent, method, id, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

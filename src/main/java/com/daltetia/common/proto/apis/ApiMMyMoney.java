/*
 * Builds the MMyMoney request with one numeric type. load hands it to ApiManager.Load using the
 * context and parent that get just stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyMoney extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The type value is converted with Util.number2String, because the parameter table accepts
		// only Strings.
		return initUpdateOne(new UpdateOne("MMyMoney", new String[][] {{"type", Util.number2String(type)}}));
	}

	/**
	 * Keeps get first: the getters on the next line return only what get has set.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type) {
		UpdateOne updateOne = get(context, parent, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

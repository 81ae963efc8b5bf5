/*
 * Builds the "MGetgreadUser" request from two Double values, type and type2, and a mid string;
 * load creates it through get and submits it by itself to ApiManager.Load with the context and
 * parent that get stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetgreadUser extends ApiUpdate {
	/**
	 * Both Doubles go through Util.number2String; mid is passed as given.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double type, Double type2, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetgreadUser", new String[][] {{"type", Util.number2String(type)}, {"type2", Util.number2String(type2)}, {"mid", mid}}));
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, Double type2, String mid) {
		UpdateOne updateOne = get(context, parent, method, type, type2, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

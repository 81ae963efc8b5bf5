/*
 * Builds the MMyOrderList request with one numeric state. get only returns the UpdateOne; it does
 * not load it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyOrderList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// state is a Double, so Util.number2String turns it into the String that the table needs.
		return initUpdateOne(new UpdateOne("MMyOrderList", new String[][] {{"state", Util.number2String(state)}}));
	}
}

/*
 * Builds the MShareTalentShow request from a numeric type, an id and a money String. load forwards
 * the request to ApiManager.Load after get has set context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMShareTalentShow extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double type, String id, String money) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type goes through Util.number2String. id and money are already Strings and are stored as
		// given, in the order type, id, money.
		return initUpdateOne(new UpdateOne("MShareTalentShow", new String[][] {{"type", Util.number2String(type)}, {"id", id}, {"money", money}}));
	}

	/**
	 * Depends on get running first, since the getters on the next line return only what get
	 * stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double type, String id, String money) {
		UpdateOne updateOne = get(context, parent, method, type, id, money);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

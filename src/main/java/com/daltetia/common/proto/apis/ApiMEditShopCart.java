/*
 * Builds the "MEditShopCart" request, which pairs a cart id with a quantity; load sends it at once
 * through ApiManager.Load in a one-element array, after get has stored the context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMEditShopCart extends ApiUpdate {
	/**
	 * num is a Double, so it is converted with Util.number2String before it joins the string
	 * pairs.
	 */
	public UpdateOne get(Context context, Object parent, String method, String cartId, Double num) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MEditShopCart", new String[][] {{"cartId", cartId}, {"num", Util.number2String(num)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String cartId, Double num) {
		UpdateOne updateOne = get(context, parent, method, cartId, num);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Builds and starts the MAddShopCart request from goodsId, num, info and sns. Only num is numeric
 * and passes through Util.number2String; the three strings go into their pairs unchanged, nulls
 * included.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddShopCart extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String goodsId, Double num, String info, String sns) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MAddShopCart", new String[][] {{"goodsId", goodsId}, {"num", Util.number2String(num)}, {"info", info}, {"sns", sns}}));
	}

	/**
	 * Calls get and then passes a one-element UpdateOne array to ApiManager.Load, using the
	 * context and parent that get stored.
	 */
	public UpdateOne load(Context context, Object parent, String method, String goodsId, Double num, String info, String sns) {
		UpdateOne updateOne = get(context, parent, method, goodsId, num, info, sns);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

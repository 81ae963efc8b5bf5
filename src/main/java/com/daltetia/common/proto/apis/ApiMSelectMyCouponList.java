/*
 * Builds the MSelectMyCouponList request from mid and money. load passes the result to
 * ApiManager.Load, reading context and parent that get has stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSelectMyCouponList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, String money) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// money is a String here and is stored unchanged, so any number formatting is up to the
		// caller.
		return initUpdateOne(new UpdateOne("MSelectMyCouponList", new String[][] {{"mid", mid}, {"money", money}}));
	}

	/**
	 * Calls get first, because the getters used on the next line return what get just set.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, String money) {
		UpdateOne updateOne = get(context, parent, method, mid, money);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

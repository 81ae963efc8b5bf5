/*
 * Sends an MBalanceToCard request whose single money parameter is passed on as the caller's
 * String, unchanged; get sets method, context and parent and builds the UpdateOne, and load calls
 * get and then ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBalanceToCard extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String money) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MBalanceToCard", new String[][] {{"money", money}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String money) {
		UpdateOne updateOne = get(context, parent, method, money);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

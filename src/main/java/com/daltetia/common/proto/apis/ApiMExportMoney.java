/*
 * Builds the "MExportMoney" request, which carries bank name, account, money and user name as
 * string pairs; load creates it via get and submits it alone to ApiManager.Load with the context
 * and parent that get stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMExportMoney extends ApiUpdate {
	/**
	 * money arrives as a String and is sent as given, with no numeric conversion here.
	 */
	public UpdateOne get(Context context, Object parent, String method, String bankName, String account, String money, String userName) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MExportMoney", new String[][] {{"bankName", bankName}, {"account", account}, {"money", money}, {"userName", userName}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String bankName, String account, String money, String userName) {
		UpdateOne updateOne = get(context, parent, method, bankName, account, money, userName);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

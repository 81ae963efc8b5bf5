/*
 * Builds the MRechargeMoney request from a payType number and a money String. load passes the
 * result to ApiManager.Load after get has stored context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeMoney extends ApiUpdate {
	/**
	 * payType is a primitive double, so unlike the Double parameters elsewhere it can never be
	 * null. It is converted by Util.number2String. money is already a String and is passed as
	 * given.
	 */
	public UpdateOne get(Context context, Object parent, String method, double payType, String money) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MRechargeMoney", new String[][] {{"payType", Util.number2String(payType)}, {"money", money}}));
	}

	/**
	 * Reads context and parent back through the getters, so get must run before ApiManager.Load.
	 */
	public UpdateOne load(Context context, Object parent, String method, double payType, String money) {
		UpdateOne updateOne = get(context, parent, method, payType, money);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Builds and sends an "MRechargeStoreCard" request with four pairs in order: mid, chargeMoney,
 * userMoney and payType. load calls get and then sends that one request through ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeStoreCard extends ApiUpdate {
	/**
	 * chargeMoney is taken as a String and placed unchanged, while userMoney and payType are
	 * Doubles turned into strings with Util.number2String.
	 */
	public UpdateOne get(Context context, Object parent, String method, String mid, String chargeMoney, Double userMoney, Double payType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MRechargeStoreCard", new String[][] {{"mid", mid}, {"chargeMoney", chargeMoney}, {"userMoney", Util.number2String(userMoney)}, {"payType", Util.number2String(payType)}}));
	}

	/**
	 * getContext and getParent are read after get has stored them, so get must run first.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, String chargeMoney, Double userMoney, Double payType) {
		UpdateOne updateOne = get(context, parent, method, mid, chargeMoney, userMoney, payType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

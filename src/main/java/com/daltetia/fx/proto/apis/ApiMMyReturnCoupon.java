/*
 * Builds an "MMyReturnCoupon" request with one "state" pair, converting the Double with
 * Util.number2String. get only builds it, load builds it and sends it through ApiManager.Load, and
 * set builds it with null context, parent and method and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyReturnCoupon extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double state) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MMyReturnCoupon", new String[][] {{"state", Util.number2String(state)}}));
	}

	/**
	 * getContext and getParent are read after get, so they hold the arguments given here.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double state) {
		UpdateOne updateOne = get(context, parent, method, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMMyReturnCoupon set(Double state) {
		get(null, null, null, state);
		return this;
	}
}

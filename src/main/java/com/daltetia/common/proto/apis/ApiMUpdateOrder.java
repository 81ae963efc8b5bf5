/*
 * Builds and sends "MUpdateOrder" requests in two shapes under one name: a state with an order id,
 * or a state with a mid and a price. Each load runs the get of the same shape and then sends that
 * single UpdateOne through ApiManager.Load. Both shapes overwrite the same method, context and
 * parent on this object.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateOrder extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double state, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Pairs are state, then id; state is a Double turned into text by Util.number2String.
		return initUpdateOne(new UpdateOne("MUpdateOrder", new String[][] {{"state", Util.number2String(state)}, {"id", id}}));
	}

	public UpdateOne load(Context context, Object parent, String method, Double state, String id) {
		UpdateOne updateOne = get(context, parent, method, state, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	/**
	 * Six-argument overload that sends mid and price in place of id. price stays a String, with no
	 * numeric conversion.
	 */
	public UpdateOne get(Context context, Object parent, String method, Double state, String mid, String price) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MUpdateOrder", new String[][] {{"state", Util.number2String(state)}, {"mid", mid}, {"price", price}}));
	}

	/**
	 * Chosen over the five-argument load only by the extra price argument.
	 */
	public UpdateOne load(Context context, Object parent, String method, Double state, String mid, String price) {
		UpdateOne updateOne = get(context, parent, method, state, mid, price);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

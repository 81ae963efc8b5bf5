/*
 * Builds the MSecondMallAdd request from id, title, remark, img, price, cateCode, phone, type and
 * endTime. The nine pairs are stored in that order. load builds the request and passes it to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSecondMallAdd extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String title, String remark, String img, String price, String cateCode, String phone, Double type, String endTime) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Only type is a Double and goes through Util.number2String. price and endTime arrive as
		// Strings and are stored as given, without any number conversion.
		return initUpdateOne(new UpdateOne("MSecondMallAdd", new String[][] {{"id", id}, {"title", title}, {"remark", remark}, {"img", img}, {"price", price}, {"cateCode", cateCode}, {"phone", phone}, {"type", Util.number2String(type)}, {"endTime", endTime}}));
	}

	/**
	 * Forwards all nine values to get in the same order. get must run first because
	 * ApiManager.Load reads context and parent through the getters.
	 */
	public UpdateOne load(Context context, Object parent, String method, String id, String title, String remark, String img, String price, String cateCode, String phone, Double type, String endTime) {
		UpdateOne updateOne = get(context, parent, method, id, title, remark, img, price, cateCode, phone, type, endTime);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

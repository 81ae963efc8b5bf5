/*
 * Builds the V2MUserUnionCouponDetailList request from an id and a numeric type, converting type
 * with Util.number2String, and offers set in place of load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MUserUnionCouponDetailList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2MUserUnionCouponDetailList", new String[][] {{"id", id}, {"type", Util.number2String(type)}}));
	}

	/**
	 * Forwards id and type to get with null context, parent and method, ignores the UpdateOne and
	 * returns this so the call can be chained.
	 */
	public ApiV2MUserUnionCouponDetailList set(String id, Double type) {
		get(null, null, null, id, type);
		return this;
	}
}

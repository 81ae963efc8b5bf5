/*
 * Builds the STopicList request from cateCode, a numeric type and keyword, in that pair order.
 * Type is the only Double and goes through Util.number2String. There is no load; set is a chained
 * form with null call settings.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSTopicList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String cateCode, Double type, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("STopicList", new String[][] {{"cateCode", cateCode}, {"type", Util.number2String(type)}, {"keyword", keyword}}));
	}

	/**
	 * Passes the three values to get behind null context, parent and method. It ignores the
	 * UpdateOne returned and hands back this object.
	 */
	public ApiSTopicList set(String cateCode, Double type, String keyword) {
		get(null, null, null, cateCode, type, keyword);
		return this;
	}
}

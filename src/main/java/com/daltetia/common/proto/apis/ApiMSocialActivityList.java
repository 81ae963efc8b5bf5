/*
 * Prepares an "MSocialActivityList" request with a numeric type and a category code, either with
 * full caller details through get or with parameters only through set.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSocialActivityList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double type, String cateCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type is turned into text by Util.number2String, and the pairs keep the order type, then
		// cateCode.
		return initUpdateOne(new UpdateOne("MSocialActivityList", new String[][] {{"type", Util.number2String(type)}, {"cateCode", cateCode}}));
	}

	/**
	 * Leaves context, parent and method null and returns this, so a caller can chain further
	 * calls.
	 */
	public ApiMSocialActivityList set(Double type, String cateCode) {
		get(null, null, null, type, cateCode);
		return this;
	}
}

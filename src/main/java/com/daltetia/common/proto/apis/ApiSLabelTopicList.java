/*
 * Prepares the "SLabelTopicList" request from a mid pair and a cateCode pair. set builds it with a
 * null context, parent and method.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSLabelTopicList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, String cateCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SLabelTopicList", new String[][] {{"mid", mid}, {"cateCode", cateCode}}));
	}

	public ApiSLabelTopicList set(String mid, String cateCode) {
		get(null, null, null, mid, cateCode);
		// Returns the instance rather than the UpdateOne, so the call can be chained.
		return this;
	}
}

/*
 * Prepares the "SForumCategoryList" request, which has no parameters. set builds it without a
 * context, parent or method and returns the instance instead of the UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** The forum's categories (reply: SForumCategoryList). */
public class ApiSForumCategoryList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SForumCategoryList", new String[][] {}));
	}

	/**
	 * Returns this so calls can be chained. The UpdateOne produced by get is discarded here.
	 */
	public ApiSForumCategoryList set() {
		get(null, null, null);
		return this;
	}
}

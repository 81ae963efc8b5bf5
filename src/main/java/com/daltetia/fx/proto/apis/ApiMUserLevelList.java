/*
 * Builds an "MUserLevelList" request with one "mid" pair. get records method, context and parent
 * first.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUserLevelList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MUserLevelList", new String[][] {{"mid", mid}}));
	}

	/**
	 * Chaining form that passes null context, parent and method to get and returns this, dropping
	 * the UpdateOne.
	 */
	public ApiMUserLevelList set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}

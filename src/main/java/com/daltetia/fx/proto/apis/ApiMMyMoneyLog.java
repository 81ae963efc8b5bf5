/*
 * Builds an "MMyMoneyLog" request with an empty parameter array. set is a chaining form that
 * passes null context, parent and method to get and returns this instead of the UpdateOne.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMyMoneyLog extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MMyMoneyLog", new String[][] {}));
	}

	public ApiMMyMoneyLog set() {
		get(null, null, null);
		return this;
	}
}

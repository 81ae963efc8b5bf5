/*
 * Builds an "MTryCenterList" request with one "type" pair. set calls get with null context, parent
 * and method and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMTryCenterList extends ApiUpdate {
	/**
	 * type is a primitive double here, so a caller cannot pass null. It is turned into a string
	 * with Util.number2String.
	 */
	public UpdateOne get(Context context, Object parent, String method, double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MTryCenterList", new String[][] {{"type", Util.number2String(type)}}));
	}

	public ApiMTryCenterList set(double type) {
		get(null, null, null, type);
		return this;
	}
}

/*
 * Builds and sends an "MSysParamByCode" request with one code pair. load runs get, then passes its
 * UpdateOne, wrapped in a one-element array, to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSysParamByCode extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MSysParamByCode", new String[][] {{"code", code}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String code) {
		UpdateOne updateOne = get(context, parent, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		// Hands back the UpdateOne that was sent, not a fresh one.
		return updateOne;
	}
}

/*
 * Builds an MGetScore request with one mid pair and submits it through load as a single-element
 * batch.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetScore extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetScore", new String[][] {{"mid", mid}}));
	}

	/**
	 * get runs first so the getContext and getParent values passed to ApiManager.Load belong to
	 * this call.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

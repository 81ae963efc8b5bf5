/*
 * Builds an MGetFocusList request filtered by a single cate string, and load submits it as a
 * one-element batch.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetFocusList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String cate) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetFocusList", new String[][] {{"cate", cate}}));
	}

	/**
	 * Returns the UpdateOne from get after loading it, so the caller holds the request that was
	 * sent.
	 */
	public UpdateOne load(Context context, Object parent, String method, String cate) {
		UpdateOne updateOne = get(context, parent, method, cate);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

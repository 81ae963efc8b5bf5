/*
 * Builds the MMyTryCenterComment request from mid, remark and img. All three are Strings and go
 * into the table in that order. load builds the request and passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMyTryCenterComment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, String remark, String img) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// No value is converted: each parameter is already a String and is stored as given.
		return initUpdateOne(new UpdateOne("MMyTryCenterComment", new String[][] {{"mid", mid}, {"remark", remark}, {"img", img}}));
	}

	/**
	 * Depends on get having stored the context and parent that ApiManager.Load then reads through
	 * the getters.
	 */
	public UpdateOne load(Context context, Object parent, String method, String mid, String remark, String img) {
		UpdateOne updateOne = get(context, parent, method, mid, remark, img);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

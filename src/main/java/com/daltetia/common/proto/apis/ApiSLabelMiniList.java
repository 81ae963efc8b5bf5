/*
 * Prepares the "SLabelMiniList" request from a code pair and a keyword pair, in that order. set
 * builds it with no context and returns this, while load builds it and dispatches it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSLabelMiniList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String code, String keyword) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SLabelMiniList", new String[][] {{"code", code}, {"keyword", keyword}}));
	}

	public ApiSLabelMiniList set(String code, String keyword) {
		get(null, null, null, code, keyword);
		return this;
	}

	public UpdateOne load(Context context, Object parent, String method, String code, String keyword) {
		UpdateOne updateOne = get(context, parent, method, code, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

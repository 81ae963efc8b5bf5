/*
 * Prepares the "SForumDetail" request, keyed by one cateCode pair, and load dispatches it through
 * ApiManager.Load right after building it.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSForumDetail extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String cateCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The pair key "cateCode" matches the parameter name, and the value goes into the pair as
		// the caller passed it.
		return initUpdateOne(new UpdateOne("SForumDetail", new String[][] {{"cateCode", cateCode}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String cateCode) {
		UpdateOne updateOne = get(context, parent, method, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

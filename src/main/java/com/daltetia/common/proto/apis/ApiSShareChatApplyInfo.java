/*
 * Prepares the "SShareChatApplyInfo" request, which carries one applyId pair. load builds it
 * through get and hands the single UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareChatApplyInfo extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String applyId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SShareChatApplyInfo", new String[][] {{"applyId", applyId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String applyId) {
		UpdateOne updateOne = get(context, parent, method, applyId);
		// Wrapping the UpdateOne in a one-element array sends only this request in the call.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

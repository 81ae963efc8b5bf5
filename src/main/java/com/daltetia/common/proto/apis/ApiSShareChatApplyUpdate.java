/*
 * Prepares the "SShareChatApplyUpdate" request from an applyId and a numeric applystate. load
 * builds it through get and dispatches it with the context and parent just stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSShareChatApplyUpdate extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String applyId, Double applystate) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// applystate is a Double, so it passes through Util.number2String, because the pairs hold
		// only Strings. The key keeps the all-lowercase spelling "applystate".
		return initUpdateOne(new UpdateOne("SShareChatApplyUpdate", new String[][] {{"applyId", applyId}, {"applystate", Util.number2String(applystate)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String applyId, Double applystate) {
		UpdateOne updateOne = get(context, parent, method, applyId, applystate);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

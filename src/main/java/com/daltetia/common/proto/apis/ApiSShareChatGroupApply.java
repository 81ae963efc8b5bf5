/*
 * Prepares the "SShareChatGroupApply" request with a single groupId pair. load builds it through
 * get, then passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareChatGroupApply extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String groupId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SShareChatGroupApply", new String[][] {{"groupId", groupId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String groupId) {
		UpdateOne updateOne = get(context, parent, method, groupId);
		// getContext and getParent read back the values get set a line earlier, so get must stay
		// before this call.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

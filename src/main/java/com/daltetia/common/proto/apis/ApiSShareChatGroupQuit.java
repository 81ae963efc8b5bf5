/*
 * Prepares the "SShareChatGroupQuit" request with one tribeId pair. get only builds the UpdateOne,
 * while load builds it and sends it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareChatGroupQuit extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String tribeId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SShareChatGroupQuit", new String[][] {{"tribeId", tribeId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String tribeId) {
		// get runs first so that the context and parent read on the next line belong to this call.
		UpdateOne updateOne = get(context, parent, method, tribeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Builds the "MGetStoreComment" request, keyed by commentId; load makes it through get and submits
 * it as a one-element array to ApiManager.Load, using the context and parent that get just set.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetStoreComment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String commentId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MGetStoreComment", new String[][] {{"commentId", commentId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String commentId) {
		UpdateOne updateOne = get(context, parent, method, commentId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

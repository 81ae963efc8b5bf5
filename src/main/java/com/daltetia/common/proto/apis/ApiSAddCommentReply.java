/*
 * Builds and sends an "SAddCommentReply" request with an id, the reply content and a replyId. load
 * runs get and passes the one UpdateOne to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddCommentReply extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String content, String replyId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// id and replyId are separate pairs, and each String, null included, goes in unchanged.
		return initUpdateOne(new UpdateOne("SAddCommentReply", new String[][] {{"id", id}, {"content", content}, {"replyId", replyId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String id, String content, String replyId) {
		UpdateOne updateOne = get(context, parent, method, id, content, replyId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

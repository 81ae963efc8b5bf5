/*
 * Prepares the "SShareAddReply" request in two forms: id and content, or id, content and toUserId.
 * Both forms share one request name and differ only in whether the toUserId pair is present. Each
 * load builds through the get that takes the same arguments and dispatches the result.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareAddReply extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SShareAddReply", new String[][] {{"id", id}, {"content", content}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String id, String content) {
		UpdateOne updateOne = get(context, parent, method, id, content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public UpdateOne get(Context context, Object parent, String method, String id, String content, String toUserId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// toUserId is added as the third pair, after id and content. The two-argument form leaves
		// this pair out entirely rather than sending an empty value.
		return initUpdateOne(new UpdateOne("SShareAddReply", new String[][] {{"id", id}, {"content", content}, {"toUserId", toUserId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String id, String content, String toUserId) {
		UpdateOne updateOne = get(context, parent, method, id, content, toUserId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Builds and sends an "MSocialActivityReport" request naming an item id and a content text. load
 * is simply get followed by a one-item ApiManager.Load call.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSocialActivityReport extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// content is passed as given, with no length check or trimming here.
		return initUpdateOne(new UpdateOne("MSocialActivityReport", new String[][] {{"id", id}, {"content", content}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String id, String content) {
		UpdateOne updateOne = get(context, parent, method, id, content);
		// Reads context and parent back through the inherited getters, so get must run first, as
		// it does on the line above.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

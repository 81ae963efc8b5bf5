/*
 * Builds the "MFeedback" request, whose only pair is the content text; load calls get to fill
 * method, context and parent, then submits that single request through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFeedback extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String content) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MFeedback", new String[][] {{"content", content}}));
	}

	/**
	 * Returns the submitted request object rather than any result value.
	 */
	public UpdateOne load(Context context, Object parent, String method, String content) {
		UpdateOne updateOne = get(context, parent, method, content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

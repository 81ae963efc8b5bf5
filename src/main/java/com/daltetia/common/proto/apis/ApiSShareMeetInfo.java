/*
 * Prepares the "SShareMeetInfo" request, keyed by a single userId. load builds it with get and
 * hands it straight to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareMeetInfo extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String userId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// userId is the only pair, so requests from different calls differ only in that value.
		return initUpdateOne(new UpdateOne("SShareMeetInfo", new String[][] {{"userId", userId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String userId) {
		UpdateOne updateOne = get(context, parent, method, userId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

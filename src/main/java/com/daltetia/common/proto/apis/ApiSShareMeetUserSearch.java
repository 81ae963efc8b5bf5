/*
 * Builds the SShareMeetUserSearch request with one key parameter and returns it. There is no load
 * method here, so nothing in this class sends the UpdateOne it builds.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareMeetUserSearch extends ApiUpdate {
	/**
	 * Stores method, context and parent on this object before wrapping the single key pair.
	 */
	public UpdateOne get(Context context, Object parent, String method, String key) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SShareMeetUserSearch", new String[][] {{"key", key}}));
	}
}

/*
 * Prepares the "SShareMeetInfoEdit" request as one generic key pair and one value pair. A single
 * request shape therefore carries whichever field the caller names in key.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareMeetInfoEdit extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String key, String value) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Both key and value go out as Strings, under the literal keys "key" and "value".
		return initUpdateOne(new UpdateOne("SShareMeetInfoEdit", new String[][] {{"key", key}, {"value", value}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String key, String value) {
		UpdateOne updateOne = get(context, parent, method, key, value);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

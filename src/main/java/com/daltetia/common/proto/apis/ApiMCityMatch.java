/*
 * Builds and starts the MCityMatch request, which has one city pair. load depends on get running
 * first, because it reads the context and parent back through getContext and getParent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCityMatch extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String city) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("MCityMatch", new String[][] {{"city", city}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String city) {
		UpdateOne updateOne = get(context, parent, method, city);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

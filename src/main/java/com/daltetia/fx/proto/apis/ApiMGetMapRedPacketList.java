/*
 * Builds an MGetMapRedPacketList request from lat and lng, both passed as Strings without
 * conversion, and load submits it.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMGetMapRedPacketList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Coordinates go in lat then lng; for example lat "30.5" and lng "114.3" give
		// {{"lat","30.5"},{"lng","114.3"}}.
		return initUpdateOne(new UpdateOne("MGetMapRedPacketList", new String[][] {{"lat", lat}, {"lng", lng}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String lat, String lng) {
		UpdateOne updateOne = get(context, parent, method, lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

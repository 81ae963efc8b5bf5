/*
 * Prepares the "SShareChatGroupAddLcwh" request from ten String fields. lat and lng are passed as
 * Strings rather than numbers, and the request carries both img and images plus a cateCode. load
 * builds it through get and dispatches the result.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareChatGroupAddLcwh extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String name, String notice, String info, String img, String images, String lat, String lng, String address, String cateCode) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The pairs follow the parameter order, with notice and info before img, which is a
		// different order from the one the "SShareChatGroupAdd" request uses.
		return initUpdateOne(new UpdateOne("SShareChatGroupAddLcwh", new String[][] {{"id", id}, {"name", name}, {"notice", notice}, {"info", info}, {"img", img}, {"images", images}, {"lat", lat}, {"lng", lng}, {"address", address}, {"cateCode", cateCode}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String id, String name, String notice, String info, String img, String images, String lat, String lng, String address, String cateCode) {
		UpdateOne updateOne = get(context, parent, method, id, name, notice, info, img, images, lat, lng, address, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

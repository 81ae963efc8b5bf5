/*
 * Builds the MSocialActivityAdd request from title, img, beginTime, endTime, address, lat, lng,
 * groupId, cateCode, remark and images. The eleven pairs are stored in that order. load builds the
 * request and passes it to ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSocialActivityAdd extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String title, String img, String beginTime, String endTime, String address, String lat, String lng, String groupId, String cateCode, String remark, String images) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Every value, including the times and the coordinates, is a String and is stored without
		// conversion. Formatting them is therefore the caller's job. Changing the order of
		// parameters here changes only the order of pairs, not their names.
		return initUpdateOne(new UpdateOne("MSocialActivityAdd", new String[][] {{"title", title}, {"img", img}, {"beginTime", beginTime}, {"endTime", endTime}, {"address", address}, {"lat", lat}, {"lng", lng}, {"groupId", groupId}, {"cateCode", cateCode}, {"remark", remark}, {"images", images}}));
	}

	/**
	 * Forwards the same eleven values to get in the same order. Calls get first because
	 * ApiManager.Load takes context and parent from the getters.
	 */
	public UpdateOne load(Context context, Object parent, String method, String title, String img, String beginTime, String endTime, String address, String lat, String lng, String groupId, String cateCode, String remark, String images) {
		UpdateOne updateOne = get(context, parent, method, title, img, beginTime, endTime, address, lat, lng, groupId, cateCode, remark, images);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

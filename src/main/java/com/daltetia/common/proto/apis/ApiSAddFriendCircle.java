/*
 * Builds and sends an "SAddFriendCircle" request from content, an image string, an address and a
 * numeric type. load is get followed by ApiManager.Load on the single UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiSAddFriendCircle extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String content, String img, String address, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Only type is converted, via Util.number2String. content, img and address pass through as
		// given, and the pairs keep this order.
		return initUpdateOne(new UpdateOne("SAddFriendCircle", new String[][] {{"content", content}, {"img", img}, {"address", address}, {"type", Util.number2String(type)}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String content, String img, String address, Double type) {
		UpdateOne updateOne = get(context, parent, method, content, img, address, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

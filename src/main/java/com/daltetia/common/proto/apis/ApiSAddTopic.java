/*
 * Builds and sends an "SAddTopic" request with six String values: code, title, content, image,
 * address and labelId. load runs get and then sends the UpdateOne it returns through
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddTopic extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String code, String title, String content, String img, String address, String labelId) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// No conversion happens here; every argument becomes the value of its pair unchanged, null
		// included.
		return initUpdateOne(new UpdateOne("SAddTopic", new String[][] {{"code", code}, {"title", title}, {"content", content}, {"img", img}, {"address", address}, {"labelId", labelId}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String code, String title, String content, String img, String address, String labelId) {
		UpdateOne updateOne = get(context, parent, method, code, title, content, img, address, labelId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		// Returns the same UpdateOne handed to ApiManager.Load.
		return updateOne;
	}
}

/*
 * Prepares the "SShareMeetImgDel" request with one img pair, under the same key as the image-add
 * request. load builds it and dispatches it through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareMeetImgDel extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String img) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SShareMeetImgDel", new String[][] {{"img", img}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String img) {
		UpdateOne updateOne = get(context, parent, method, img);
		// The context and parent read here are the ones get stored on the previous line.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

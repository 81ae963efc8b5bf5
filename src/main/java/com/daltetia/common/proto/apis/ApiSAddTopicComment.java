/*
 * Builds and sends an "SAddTopicComment" request tied to a mid, with content, an image string and
 * an address. load reuses get and then sends its one UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSAddTopicComment extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String mid, String content, String img, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SAddTopicComment", new String[][] {{"mid", mid}, {"content", content}, {"img", img}, {"address", address}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, String content, String img, String address) {
		UpdateOne updateOne = get(context, parent, method, mid, content, img, address);
		// get must run first, since the context and parent sent here are read back through the
		// inherited getters.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

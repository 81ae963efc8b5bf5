/*
 * Builds and sends an "MWeitaoAdd" request from a title, a remark and an image string. load is get
 * followed by ApiManager.Load on the single UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMWeitaoAdd extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String title, String remark, String img) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Each pair keeps its argument unchanged, and nothing here checks for null or empty text.
		return initUpdateOne(new UpdateOne("MWeitaoAdd", new String[][] {{"title", title}, {"remark", remark}, {"img", img}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String title, String remark, String img) {
		UpdateOne updateOne = get(context, parent, method, title, remark, img);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

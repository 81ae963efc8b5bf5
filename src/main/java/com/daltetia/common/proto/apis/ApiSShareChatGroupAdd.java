/*
 * Prepares the "SShareChatGroupAdd" request from six String fields, sent as pairs in this order:
 * id, name, img, notice, info and address. load builds it and dispatches it through
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiSShareChatGroupAdd extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, String name, String img, String notice, String info, String address) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("SShareChatGroupAdd", new String[][] {{"id", id}, {"name", name}, {"img", img}, {"notice", notice}, {"info", info}, {"address", address}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String id, String name, String img, String notice, String info, String address) {
		// Arguments are forwarded to get in declaration order. Since all six are Strings, swapping
		// two of them would still compile and would send values under the wrong keys.
		UpdateOne updateOne = get(context, parent, method, id, name, img, notice, info, address);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Builds the V2StoreCheckQrIsOk request with a single msg parameter, and load starts it under the
 * same context and parent.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2StoreCheckQrIsOk extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String msg) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// msg goes into the pair table unchanged; no check or encoding happens here.
		return initUpdateOne(new UpdateOne("V2StoreCheckQrIsOk", new String[][] {{"msg", msg}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String msg) {
		UpdateOne updateOne = get(context, parent, method, msg);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

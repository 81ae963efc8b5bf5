/*
 * Builds the V2UserQrPayInfo request with the qr text as its only parameter; load creates it
 * through get and passes it to ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2UserQrPayInfo extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String qr) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		return initUpdateOne(new UpdateOne("V2UserQrPayInfo", new String[][] {{"qr", qr}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String qr) {
		UpdateOne updateOne = get(context, parent, method, qr);
		// Returns the same UpdateOne it sent, so the caller keeps a handle on the request.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

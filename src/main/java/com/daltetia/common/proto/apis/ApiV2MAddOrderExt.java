/*
 * Builds and sends the V2MAddOrderExt request, whose single parameter is a whole
 * MV2CartToOrderList object rather than plain fields. get serializes that object with toByteArray
 * and turns the bytes into Base64 text, so it fits the String pair table. load then sends the
 * request.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;
import android.util.Base64;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

import com.daltetia.common.proto.MV2CartToOrderList;

public class ApiV2MAddOrderExt extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, MV2CartToOrderList cartToOrderList) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// A null list becomes a null pair value rather than an exception. NO_WRAP keeps line
		// breaks out of the text. For example, 10 bytes form four 3-byte groups (the last one
		// padded), which gives 16 characters on one line.
		return initUpdateOne(new UpdateOne("V2MAddOrderExt", new String[][] {{"cartToOrderList", cartToOrderList == null ? null : Base64.encodeToString(cartToOrderList.toByteArray(), Base64.NO_WRAP)}}));
	}

	/**
	 * Calls get so the object is encoded and the call settings are stored, then sends the request
	 * with the stored context and parent.
	 */
	public UpdateOne load(Context context, Object parent, String method, MV2CartToOrderList cartToOrderList) {
		UpdateOne updateOne = get(context, parent, method, cartToOrderList);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

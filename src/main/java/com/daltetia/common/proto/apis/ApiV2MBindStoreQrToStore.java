/*
 * Wraps the "V2MBindStoreQrToStore" request, which carries one string parameter, msg. get records
 * the method, Context and parent tag and builds the request; load sends it through ApiManager.Load
 * with the recorded values; set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MBindStoreQrToStore extends ApiUpdate {

	/**
	 * msg is the request parameter, distinct from message, which goes to setMethod.
	 */
	public UpdateOne get(Context context, Object tag, String message, String msg) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("V2MBindStoreQrToStore", new String[][] {{"msg", msg}}));
	}

	public UpdateOne load(Context context, Object tag, String message, String msg) {
		UpdateOne updateOne = get(context, tag, message, msg);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiV2MBindStoreQrToStore set(String msg) {
		get(null, null, null, msg);
		return this;
	}
}

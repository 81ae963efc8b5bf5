/*
 * Prepares the V2StoreDefaultDrawAccount request, which carries no parameters, and can also start
 * loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2StoreDefaultDrawAccount extends ApiUpdate {
	 public UpdateOne get(Context context, Object parent, String method) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2StoreDefaultDrawAccount",
		new String[][] {}));
}
/**
 * Builds through get, then loads it with the context and parent get has just stored.
 */
public UpdateOne load(Context context, Object parent, String method) { 
UpdateOne updateOne= get(context, parent, method);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Chainable form that drops the built UpdateOne and returns this.
 */
public ApiV2StoreDefaultDrawAccount set() {
get(null, null, null);
return this;
}
}

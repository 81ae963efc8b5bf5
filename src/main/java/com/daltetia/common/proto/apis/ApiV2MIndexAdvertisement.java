/*
 * Prepares the V2MIndexAdvertisement request, which carries no parameters, and can also start
 * loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MIndexAdvertisement extends ApiUpdate {
	 public UpdateOne get(Context context, Object parent, String method) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MIndexAdvertisement",
		new String[][] {}));
}
/**
 * This depends on get running first, because ApiManager.Load reads back the context and parent
 * that get stored.
 */
public UpdateOne load(Context context, Object parent, String method) { 
UpdateOne updateOne= get(context, parent, method);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Fills the request with a null context, parent and method, then returns this so calls can be
 * chained.
 */
public ApiV2MIndexAdvertisement set() {
get(null, null, null);
return this;
}
}

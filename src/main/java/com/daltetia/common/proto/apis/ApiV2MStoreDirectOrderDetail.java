/*
 * Prepares the V2MStoreDirectOrderDetail request keyed by one id and can also start loading it
 * through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MStoreDirectOrderDetail extends ApiUpdate {
	 /**
	  * The three setters run before initUpdateOne, so the base already holds them when the request
	  * is set up.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String id) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MStoreDirectOrderDetail",
		new String[][] { { "id", id } }));
}
public UpdateOne load(Context context, Object parent, String method,
String id) { 
UpdateOne updateOne= get(context, parent, method, id);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Chainable form: it only builds the request and returns this.
 */
public ApiV2MStoreDirectOrderDetail set(String id) {
get(null, null, null, id);
return this;
}
}

/*
 * Prepares the V2MOrderCouponInfo request with a single orderid parameter and can also start
 * loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MOrderCouponInfo extends ApiUpdate {
	 /**
	  * Method, context and parent are stored on the base before initUpdateOne wraps the request
	  * and its one orderid pair.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String orderid) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MOrderCouponInfo",
		new String[][] { { "orderid", orderid } }));
}
public UpdateOne load(Context context, Object parent, String method,
String orderid) { 
UpdateOne updateOne= get(context, parent, method, orderid);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Returns this for chaining, and does not keep the UpdateOne that get built.
 */
public ApiV2MOrderCouponInfo set(String orderid) {
get(null, null, null, orderid);
return this;
}
}

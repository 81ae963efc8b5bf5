/*
 * Prepares the V2MUnionGoodsCouponDetail request from one string argument and can also start
 * loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MUnionGoodsCouponDetail extends ApiUpdate {
	 public UpdateOne get(Context context, Object parent, String method,
String orderid) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MUnionGoodsCouponDetail",
		new String[][] { { "msg", orderid } }));
}
/**
 * Builds the request through get, then hands it to ApiManager.Load as a one-element array.
 */
public UpdateOne load(Context context, Object parent, String method,
String orderid) { 
UpdateOne updateOne= get(context, parent, method, orderid);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Chainable form: a null context, parent and method, returning this.
 */
public ApiV2MUnionGoodsCouponDetail set(String orderid) {
get(null, null, null, orderid);
return this;
}
}

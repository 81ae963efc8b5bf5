/*
 * Prepares the V2MUserUnionCouponInfo request from two string arguments and can also start loading
 * it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MUserUnionCouponInfo extends ApiUpdate {
	 public UpdateOne get(Context context, Object parent, String method,
String id, String storeid) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MUserUnionCouponInfo",
		new String[][] { { "storeid", id }, { "total", storeid } }));
}
/**
 * Passes both strings to get in the same order, then loads the one request with the context and
 * parent get stored.
 */
public UpdateOne load(Context context, Object parent, String method,
String id, String storeid) { 
UpdateOne updateOne= get(context, parent, method, id, storeid);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Chainable form: it builds with a null context, parent and method and returns this.
 */
public ApiV2MUserUnionCouponInfo set(String id, String storeid) {
get(null, null, null, id, storeid);
return this;
}
}

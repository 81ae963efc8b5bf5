/*
 * Prepares the V2MStoreCheckUnionGoodsCoupon request with one msg parameter and can also start
 * loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MStoreCheckUnionGoodsCoupon extends ApiUpdate {
	 public UpdateOne get(Context context, Object parent, String method,
String msg) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MStoreCheckUnionGoodsCoupon",
		new String[][] { { "msg", msg } }));
}
/**
 * Returns the same UpdateOne it passed to ApiManager.Load, so the caller keeps a handle on the
 * request.
 */
public UpdateOne load(Context context, Object parent, String method,
String msg) { 
UpdateOne updateOne= get(context, parent, method, msg);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Returns this after a get with a null context, parent and method.
 */
public ApiV2MStoreCheckUnionGoodsCoupon set(String msg) {
get(null, null, null, msg);
return this;
}
}

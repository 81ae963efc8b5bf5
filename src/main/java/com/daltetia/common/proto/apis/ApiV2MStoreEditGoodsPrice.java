/*
 * Prepares the V2MStoreEditGoodsPrice request from an id and a new price, both strings, and can
 * also start loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MStoreEditGoodsPrice extends ApiUpdate {
	 /**
	  * newprice is sent exactly as the caller's string, so any number formatting is the caller's
	  * job.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String id, String newprice) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MStoreEditGoodsPrice",
		new String[][] { { "id", id }, { "newprice", newprice } }));
}
/**
 * Builds through get, then loads that single request with the stored context and parent.
 */
public UpdateOne load(Context context, Object parent, String method,
String id, String newprice) { 
UpdateOne updateOne= get(context, parent, method, id, newprice);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
public ApiV2MStoreEditGoodsPrice set(String id, String newprice) {
get(null, null, null, id, newprice);
return this;
}
}

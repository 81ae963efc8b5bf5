/*
 * Prepares the V2MStoreUnionGoodsList request from a coupon id, a store id, a latitude and a
 * longitude, and can also start loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MStoreUnionGoodsList extends ApiUpdate {
	 /**
	  * All four values are Strings, so a swapped argument compiles without warning; the pairs go
	  * out as couponid, storeid, lat, lng.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String couponid, String storeid, String lat, String lng) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MStoreUnionGoodsList",
		new String[][] { { "couponid", couponid }, { "storeid", storeid }, { "lat", lat }, { "lng", lng } }));
}
public UpdateOne load(Context context, Object parent, String method,
String couponid, String storeid, String lat, String lng) { 
UpdateOne updateOne= get(context, parent, method, couponid, storeid, lat, lng);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Chainable form that builds the request without a context or parent.
 */
public ApiV2MStoreUnionGoodsList set(String couponid, String storeid, String lat, String lng) {
get(null, null, null, couponid, storeid, lat, lng);
return this;
}
}

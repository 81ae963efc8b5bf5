/*
 * Prepares the V2MStoreUnionCouponStoreList request from a coupon id and a latitude and longitude,
 * and can also start loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MStoreUnionCouponStoreList extends ApiUpdate {
	 /**
	  * lat and lng arrive as strings and are sent unchanged, in the order couponid, lat, lng.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String couponid, String lat, String lng) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MStoreUnionCouponStoreList",
		new String[][] { { "couponid", couponid }, { "lat", lat }, { "lng", lng } }));
}
public UpdateOne load(Context context, Object parent, String method,
String couponid, String lat, String lng) { 
UpdateOne updateOne= get(context, parent, method, couponid, lat, lng);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Since all three arguments are Strings, swapped coordinates still compile, so keep the order
 * couponid, lat, lng.
 */
public ApiV2MStoreUnionCouponStoreList set(String couponid, String lat, String lng) {
get(null, null, null, couponid, lat, lng);
return this;
}
}

/*
 * Prepares the V2MStoreUnionDrawCouponList request from a numeric type, a begin time, an end time
 * and an id, and can also start loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MStoreUnionDrawCouponList extends ApiUpdate {
	 /**
	  * Only type is converted, through Util.number2String; beginTime and endTime are sent as the
	  * caller formatted them.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
Double type, String beginTime, String endTime, String id) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MStoreUnionDrawCouponList",
		new String[][] { { "type",  Util.number2String(type)}, { "beginTime", beginTime }, { "endTime", endTime },
{ "id", id } }));
}
/**
 * beginTime, endTime and id are all Strings, so swapping two of them here would still compile and
 * send the wrong values.
 */
public UpdateOne load(Context context, Object parent, String method,
Double type, String beginTime, String endTime, String id) { 
UpdateOne updateOne= get(context, parent, method, type, beginTime, endTime, id);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Returns this after building with a null context, parent and method.
 */
public ApiV2MStoreUnionDrawCouponList set(Double type, String beginTime, String endTime, String id) {
get(null, null, null, type, beginTime, endTime, id);
return this;
}
}

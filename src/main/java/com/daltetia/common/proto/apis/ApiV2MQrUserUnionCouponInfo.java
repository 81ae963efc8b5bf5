/*
 * Prepares the V2MQrUserUnionCouponInfo request from two string parameters, msg and total, and can
 * also start loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MQrUserUnionCouponInfo extends ApiUpdate {
	 /**
	  * Both values are passed on as given, with no conversion, under the keys msg and total.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String msg, String total) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MQrUserUnionCouponInfo",
		new String[][] { { "msg", msg }, { "total", total } }));
}
/**
 * Sends one request per call as a one-element UpdateOne array, after get has stored the context
 * and parent.
 */
public UpdateOne load(Context context, Object parent, String method,
String msg, String total) { 
UpdateOne updateOne= get(context, parent, method, msg, total);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
public ApiV2MQrUserUnionCouponInfo set(String msg, String total) {
get(null, null, null, msg, total);
return this;
}
}

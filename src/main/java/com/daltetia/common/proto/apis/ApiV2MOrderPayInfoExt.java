/*
 * Prepares the V2MOrderPayInfoExt request from an order id and a numeric type, and can also start
 * loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MOrderPayInfoExt extends ApiUpdate {
	 /**
	  * The Double type goes through Util.number2String because every value in the pairs array is a
	  * String.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String orderid, Double type) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MOrderPayInfoExt",
		new String[][] { { "orderid", orderid }, { "type",  Util.number2String(type)} }));
}
/**
 * ApiManager.Load uses the context and parent that get stored, not this method's own arguments, so
 * get must come first.
 */
public UpdateOne load(Context context, Object parent, String method,
String orderid, Double type) { 
UpdateOne updateOne= get(context, parent, method, orderid,type);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
public ApiV2MOrderPayInfoExt set(String orderid, Double type) {
get(null, null, null, orderid,type);
return this;
}
}

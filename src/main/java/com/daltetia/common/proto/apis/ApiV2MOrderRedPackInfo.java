/*
 * Prepares the V2MOrderRedPackInfo request from an order id and a numeric type, and can also start
 * loading it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2MOrderRedPackInfo extends ApiUpdate {
	 /**
	  * The pairs go out as orderid and then type, and the text for type comes from
	  * Util.number2String.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
String orderid, Double type) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MOrderRedPackInfo",
		new String[][] { { "orderid", orderid }, { "type",  Util.number2String(type)} }));
}
public UpdateOne load(Context context, Object parent, String method,
String orderid, Double type) { 
UpdateOne updateOne= get(context, parent, method, orderid,type);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Builds the request with a null context, parent and method, so only the parameters are set, and
 * returns this.
 */
public ApiV2MOrderRedPackInfo set(String orderid, Double type) {
get(null, null, null, orderid,type);
return this;
}
}

/*
 * Prepares the V2UserCostQrNew request from one numeric paytype and can also start loading it
 * through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2UserCostQrNew extends ApiUpdate {
	 /**
	  * paytype is a Double, and Util.number2String turns it into the String the pairs array needs.
	  */
	 public UpdateOne get(Context context, Object parent, String method,
Double paytype) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2UserCostQrNew",
		new String[][] { { "paytype",  Util.number2String(paytype)} }));
}
/**
 * Returns the same UpdateOne that ApiManager.Load received, after get has stored the context and
 * parent.
 */
public UpdateOne load(Context context, Object parent, String method,
Double paytype) { 
UpdateOne updateOne= get(context, parent, method, paytype);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
public ApiV2UserCostQrNew set(Double paytype) {
get(null, null, null, paytype);
return this;
}
}

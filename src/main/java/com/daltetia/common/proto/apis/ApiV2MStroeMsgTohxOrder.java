/*
 * Prepares the V2MStroeMsgTohxOrder request from one string argument and can also start loading it
 * through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MStroeMsgTohxOrder extends ApiUpdate {
	 public UpdateOne get(Context context, Object parent, String method,
String msg) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MStroeMsgTohxOrder",
		new String[][] { { "id", msg } }));
}
/**
 * get runs first so that getContext and getParent return this call's values when ApiManager.Load
 * runs.
 */
public UpdateOne load(Context context, Object parent, String method,
String msg) { 
UpdateOne updateOne= get(context, parent, method, msg);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Returns this, and the built UpdateOne is not kept.
 */
public ApiV2MStroeMsgTohxOrder set(String msg) {
get(null, null, null, msg);
return this;
}
}

/*
 * Prepares the V2MyBackPackList request, which carries no parameters, and can also start loading
 * it through ApiManager.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2MyBackPackList extends ApiUpdate {
	 public UpdateOne get(Context context, Object parent, String method) {
	setMethod(method);
	setContext(context);
	setParent(parent);
	return initUpdateOne(new UpdateOne("V2MyBackPackList",
		new String[][] {}));
}
/**
 * get must run first, because ApiManager.Load reads the context and parent back from the base.
 */
public UpdateOne load(Context context, Object parent, String method) { 
UpdateOne updateOne= get(context, parent, method);
com.mdx.framework.server.api.ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});  
	return updateOne;
}
/**
 * Returns this after a get with null arguments.
 */
public ApiV2MyBackPackList set() {
get(null, null, null);
return this;
}
}

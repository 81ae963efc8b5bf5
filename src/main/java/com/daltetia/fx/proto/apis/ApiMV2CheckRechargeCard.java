/*
 * Builds a request named "MV2CheckRechargeCard" with one String field, msg, sent unchanged. get
 * records tag, context and parent. load forwards get's result to ApiManager.Load. set runs get
 * with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV2CheckRechargeCard extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String msg)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
return initUpdateOne(new UpdateOne("MV2CheckRechargeCard", new String[][]{ 
{ "msg", msg},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String msg) {
	UpdateOne temp = get(context, parentObject, method, msg);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * Calls setContext, setParent and setMethod with null.
 */
public ApiMV2CheckRechargeCard set(java.lang.String msg) {get(null, null, null, msg);return this;}
}

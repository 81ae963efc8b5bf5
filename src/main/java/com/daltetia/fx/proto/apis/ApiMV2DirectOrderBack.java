/*
 * Builds a request named "MV2DirectOrderBack" with an orderid String and a money Double. get
 * stores tag, context and parent. load passes get's result to ApiManager.Load. set runs get with
 * nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMV2DirectOrderBack extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String orderid,java.lang.Double money)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// Only money goes through Util.number2String; orderid is placed in its pair as passed.
return initUpdateOne(new UpdateOne("MV2DirectOrderBack", new String[][]{ 
{ "orderid", orderid},
{ "money", Util.number2String(money)},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String orderid,java.lang.Double money) {
	UpdateOne temp = get(context, parentObject, method, orderid, money);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * Returns this, not the UpdateOne, so the caller cannot reach the built request from here.
 */
public ApiMV2DirectOrderBack set(java.lang.String orderid,java.lang.Double money) {get(null, null, null, orderid, money);return this;}
}

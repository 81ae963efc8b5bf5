/*
 * Builds a one-field request, specialid, named like the class without its Api prefix. get stores
 * tag, context and parent. load forwards get's result to ApiManager.Load. set runs get with nulls
 * and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiV2BindTaobaoSpecialId extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String specialid)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
return initUpdateOne(new UpdateOne("V2BindTaobaoSpecialId", new String[][]{ 
{ "specialid", specialid},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String specialid) {
	UpdateOne temp = get(context, parentObject, method, specialid);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * specialid is sent unchanged, and null context, parent and tag reach the setters.
 */
public ApiV2BindTaobaoSpecialId set(java.lang.String specialid) {get(null, null, null, specialid);return this;}
}

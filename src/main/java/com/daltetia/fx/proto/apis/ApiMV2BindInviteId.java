/*
 * Builds a request named "MV2BindInviteId" carrying id and sonid as given. get stores tag, context
 * and parent. load runs get, then passes getContext(), getParent() and the result to
 * ApiManager.Load. set runs get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV2BindInviteId extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String id,java.lang.String sonid)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
return initUpdateOne(new UpdateOne("MV2BindInviteId", new String[][]{ 
{ "id", id},
{ "sonid", sonid},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String id,java.lang.String sonid) {
	UpdateOne temp = get(context, parentObject, method, id, sonid);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * The two Strings go in unchanged, and the built UpdateOne is discarded.
 */
public ApiMV2BindInviteId set(java.lang.String id,java.lang.String sonid) {get(null, null, null, id, sonid);return this;}
}

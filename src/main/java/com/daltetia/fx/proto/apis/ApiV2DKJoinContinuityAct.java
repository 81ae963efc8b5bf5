/*
 * Builds a request named "V2DKJoinContinuityAct" either with one type field or with none. Each get
 * stores tag, context and parent. Each load forwards the matching get's result to ApiManager.Load.
 * The set overloads run get with nulls and return this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2DKJoinContinuityAct extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.Double type)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// type is a Double and goes through Util.number2String before entering the pair.
return initUpdateOne(new UpdateOne("V2DKJoinContinuityAct", new String[][]{ 
{ "type", Util.number2String(type)},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.Double type) {
	UpdateOne temp = get(context, parentObject, method, type);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
public ApiV2DKJoinContinuityAct set(java.lang.Double type) {get(null, null, null, type);return this;}
public UpdateOne get(Context context,Object parentObject,String tag)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// Sends an empty pair array, so the request has no type key at all. Calling the one-argument get
// with null would still include the key.
return initUpdateOne(new UpdateOne("V2DKJoinContinuityAct", new String[][]{ 
}));
} 
public UpdateOne load(Context context, Object parentObject, String method) {
	UpdateOne temp = get(context, parentObject, method);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * With no arguments, Java picks this set, so the request built carries no type key.
 */
public ApiV2DKJoinContinuityAct set() {get(null, null, null);return this;}
}

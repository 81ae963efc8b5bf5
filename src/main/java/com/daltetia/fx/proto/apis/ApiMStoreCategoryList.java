/*
 * Builds a request named "MStoreCategoryList" in two forms: with id and parent keys, or with no
 * keys at all. Each get stores tag, context and parent, and each load forwards the matching get's
 * result to ApiManager.Load. The set overloads run get with nulls and return this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreCategoryList extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String id,java.lang.String parent)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// The "parent" key carries the String argument named parent. That is a request field, separate
// from parentObject, which only goes to setParent.
return initUpdateOne(new UpdateOne("MStoreCategoryList", new String[][]{ 
{ "id", id},
{ "parent", parent},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String id,java.lang.String parent) {
	UpdateOne temp = get(context, parentObject, method, id, parent);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
public ApiMStoreCategoryList set(java.lang.String id,java.lang.String parent) {get(null, null, null, id, parent);return this;}
public UpdateOne get(Context context,Object parentObject,String tag)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// This form sends an empty pair array, so the request has no id or parent keys; that differs from
// passing null for both to the other overload.
return initUpdateOne(new UpdateOne("MStoreCategoryList", new String[][]{ 
}));
} 
public UpdateOne load(Context context, Object parentObject, String method) {
	UpdateOne temp = get(context, parentObject, method);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
public ApiMStoreCategoryList set() {get(null, null, null);return this;}
}

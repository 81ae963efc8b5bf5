/*
 * Builds a request named "MMyMoneyLogDetail" with a single id field. get stores tag, context and
 * parent first. load forwards get's result to ApiManager.Load. set runs get with nulls and returns
 * this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMMyMoneyLogDetail extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String id)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// A null id is placed in the pair as null, since no conversion is applied to String arguments.
return initUpdateOne(new UpdateOne("MMyMoneyLogDetail", new String[][]{ 
{ "id", id},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String id) {
	UpdateOne temp = get(context, parentObject, method, id);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
public ApiMMyMoneyLogDetail set(java.lang.String id) {get(null, null, null, id);return this;}
}

/*
 * Builds a request named "V2M365AddOrder" with an id String and a buycnt Double. get stores tag,
 * context and parent. load passes get's result to ApiManager.Load. set runs get with nulls and
 * returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2M365AddOrder extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String id,java.lang.Double buycnt)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// buycnt is a Double, so a count is formatted by Util.number2String; id goes in as passed.
return initUpdateOne(new UpdateOne("V2M365AddOrder", new String[][]{ 
{ "id", id},
{ "buycnt", Util.number2String(buycnt)},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String id,java.lang.Double buycnt) {
	UpdateOne temp = get(context, parentObject, method, id, buycnt);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
public ApiV2M365AddOrder set(java.lang.String id,java.lang.Double buycnt) {get(null, null, null, id, buycnt);return this;}
}

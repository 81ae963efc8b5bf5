/*
 * Builds a request named "V2M365CategoryList" from a parentcode String and an isrecommend Double.
 * get stores tag, context and parent. load runs get, then ApiManager.Load with that result. set
 * runs get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiV2M365CategoryList extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String parentcode,java.lang.Double isrecommend)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// Only isrecommend goes through Util.number2String; parentcode is placed unchanged, null included.
return initUpdateOne(new UpdateOne("V2M365CategoryList", new String[][]{ 
{ "parentcode", parentcode},
{ "isrecommend", Util.number2String(isrecommend)},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String parentcode,java.lang.Double isrecommend) {
	UpdateOne temp = get(context, parentObject, method, parentcode, isrecommend);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
public ApiV2M365CategoryList set(java.lang.String parentcode,java.lang.Double isrecommend) {get(null, null, null, parentcode, isrecommend);return this;}
}

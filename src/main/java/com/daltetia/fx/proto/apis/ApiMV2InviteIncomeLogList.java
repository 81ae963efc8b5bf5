/*
 * Builds a request named "MV2InviteIncomeLogList" with no fields. get records tag, context and
 * parent and wraps an empty pair array. load runs get and hands the result to ApiManager.Load. set
 * runs get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMV2InviteIncomeLogList extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
return initUpdateOne(new UpdateOne("MV2InviteIncomeLogList", new String[][]{ 
}));
} 
public UpdateOne load(Context context, Object parentObject, String method) {
	UpdateOne temp = get(context, parentObject, method);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
public ApiMV2InviteIncomeLogList set() {get(null, null, null);return this;}
}

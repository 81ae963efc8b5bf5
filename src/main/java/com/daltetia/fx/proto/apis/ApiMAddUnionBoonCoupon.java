/*
 * Builds a request named "MAddUnionBoonCoupon" from seven values; only the Double state goes
 * through Util.number2String. get stores tag, context and parent before building the UpdateOne.
 * load runs get, then passes getContext(), getParent() and that UpdateOne to ApiManager.Load. set
 * runs get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddUnionBoonCoupon extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String value,java.lang.String unionAdminId,java.lang.String unionBoonCouponTypeId,java.lang.String info,java.lang.String id,java.lang.Double state,java.lang.String ftips)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
return initUpdateOne(new UpdateOne("MAddUnionBoonCoupon", new String[][]{ 
{ "value", value},
{ "unionAdminId", unionAdminId},
{ "unionBoonCouponTypeId", unionBoonCouponTypeId},
{ "info", info},
{ "id", id},
{ "state", Util.number2String(state)},
{ "ftips", ftips},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String value,java.lang.String unionAdminId,java.lang.String unionBoonCouponTypeId,java.lang.String info,java.lang.String id,java.lang.Double state,java.lang.String ftips) {
	UpdateOne temp = get(context, parentObject, method, value, unionAdminId, unionBoonCouponTypeId, info, id, state, ftips);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * Passing null for context, parent and tag hands null to each setter, replacing values an earlier
 * load supplied. The built UpdateOne is not returned to the caller.
 */
public ApiMAddUnionBoonCoupon set(java.lang.String value,java.lang.String unionAdminId,java.lang.String unionBoonCouponTypeId,java.lang.String info,java.lang.String id,java.lang.Double state,java.lang.String ftips) {get(null, null, null, value, unionAdminId, unionBoonCouponTypeId, info, id, state, ftips);return this;}
}

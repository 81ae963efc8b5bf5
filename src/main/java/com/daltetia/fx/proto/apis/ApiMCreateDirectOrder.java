/*
 * Builds and dispatches a request named "MCreateDirectOrder" in two shapes: twelve fields, or the
 * first nine. Both get overloads store tag, context and parent, then build pairs where the Double
 * arguments (useBalance, userCard, useVip, type, and useCardBalance in the longer form) go through
 * Util.number2String. The String arguments, including total and fixed, pass through unformatted.
 * Each load pairs with the get of the same arity and forwards its result to ApiManager.Load. Each
 * set runs that get with null context, parent and tag and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCreateDirectOrder extends ApiUpdate {
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String id,java.lang.String total,java.lang.String fixed,java.lang.Double useBalance,java.lang.Double userCard,java.lang.Double useVip,java.lang.Double type,java.lang.String userCouponId,java.lang.String shareRedpacketId,java.lang.String unioncouponIds,java.lang.String branchid,java.lang.Double useCardBalance)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
// Twelve pairs result, ordered as the parameters. unioncouponIds and branchid are single Strings,
// so any list the caller packs into them is sent as one value.
return initUpdateOne(new UpdateOne("MCreateDirectOrder", new String[][]{ 
{ "id", id},
{ "total", total},
{ "fixed", fixed},
{ "useBalance", Util.number2String(useBalance)},
{ "userCard", Util.number2String(userCard)},
{ "useVip", Util.number2String(useVip)},
{ "type", Util.number2String(type)},
{ "userCouponId", userCouponId},
{ "shareRedpacketId", shareRedpacketId},
{ "unioncouponIds", unioncouponIds},
{ "branchid", branchid},
{ "useCardBalance", Util.number2String(useCardBalance)},
}));
} 
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String id,java.lang.String total,java.lang.String fixed,java.lang.Double useBalance,java.lang.Double userCard,java.lang.Double useVip,java.lang.Double type,java.lang.String userCouponId,java.lang.String shareRedpacketId,java.lang.String unioncouponIds,java.lang.String branchid,java.lang.Double useCardBalance) {
	UpdateOne temp = get(context, parentObject, method, id, total, fixed, useBalance, userCard, useVip, type, userCouponId, shareRedpacketId, unioncouponIds, branchid, useCardBalance);
	// Uses getContext() and getParent() instead of the arguments directly. The values are the same
	// only because get passed those arguments to the setters one line earlier.
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * Twelve arguments pick the long get. The UpdateOne it returns is dropped, and only this instance
 * comes back.
 */
public ApiMCreateDirectOrder set(java.lang.String id,java.lang.String total,java.lang.String fixed,java.lang.Double useBalance,java.lang.Double userCard,java.lang.Double useVip,java.lang.Double type,java.lang.String userCouponId,java.lang.String shareRedpacketId,java.lang.String unioncouponIds,java.lang.String branchid,java.lang.Double useCardBalance) {get(null, null, null, id, total, fixed, useBalance, userCard, useVip, type, userCouponId, shareRedpacketId, unioncouponIds, branchid, useCardBalance);return this;}
/**
 * This overload builds nine pairs. unioncouponIds, branchid and useCardBalance are omitted from
 * the array altogether rather than sent as null.
 */
public UpdateOne get(Context context,Object parentObject,String tag,java.lang.String id,java.lang.String total,java.lang.String fixed,java.lang.Double useBalance,java.lang.Double userCard,java.lang.Double useVip,java.lang.Double type,java.lang.String userCouponId,java.lang.String shareRedpacketId)  {
		setMethod(tag);
		setContext(context);
		setParent(parentObject);
return initUpdateOne(new UpdateOne("MCreateDirectOrder", new String[][]{ 
{ "id", id},
{ "total", total},
{ "fixed", fixed},
{ "useBalance", Util.number2String(useBalance)},
{ "userCard", Util.number2String(userCard)},
{ "useVip", Util.number2String(useVip)},
{ "type", Util.number2String(type)},
{ "userCouponId", userCouponId},
{ "shareRedpacketId", shareRedpacketId},
}));
} 
/**
 * Same sequence as the longer load: get first, then ApiManager.Load with a one-element array,
 * returning that element.
 */
public UpdateOne load(Context context, Object parentObject, String method, java.lang.String id,java.lang.String total,java.lang.String fixed,java.lang.Double useBalance,java.lang.Double userCard,java.lang.Double useVip,java.lang.Double type,java.lang.String userCouponId,java.lang.String shareRedpacketId) {
	UpdateOne temp = get(context, parentObject, method, id, total, fixed, useBalance, userCard, useVip, type, userCouponId, shareRedpacketId);
	ApiManager.Load(getContext(), getParent(), new UpdateOne[]{temp});
	return temp;
} 
/**
 * With nine arguments, the nine-field get is chosen, so the request has no unioncouponIds,
 * branchid or useCardBalance keys.
 */
public ApiMCreateDirectOrder set(java.lang.String id,java.lang.String total,java.lang.String fixed,java.lang.Double useBalance,java.lang.Double userCard,java.lang.Double useVip,java.lang.Double type,java.lang.String userCouponId,java.lang.String shareRedpacketId) {get(null, null, null, id, total, fixed, useBalance, userCard, useVip, type, userCouponId, shareRedpacketId);return this;}
}

/*
 * Builds and sends "MToPay" requests through the ApiUpdate base class, either with ten named
 * parameters or with none. Each get stores the method, Context and parent tag on this object, then
 * wraps a request named MToPay. load runs get first because it then reads the stored Context and
 * parent back to pass the request to ApiManager.Load. The set variants run get with null Context,
 * tag and method, discard the request and return this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPay extends ApiUpdate {

	/**
	 * Parameters go out as name/value string pairs in this fixed order. The Double values pass
	 * through Util.number2String; the String values are placed as given.
	 */
	public UpdateOne get(Context context, Object tag, String message, String orderIds, Double useBalance, Double useCard, Double useVip, String couponId, Double platform, Double type, String redpacketIds, String unioncouponIds, Double useCardBalance) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("MToPay", new String[][] {{"orderIds", orderIds}, {"useBalance", Util.number2String(useBalance)}, {"useCard", Util.number2String(useCard)}, {"useVip", Util.number2String(useVip)}, {"couponId", couponId}, {"platform", Util.number2String(platform)}, {"type", Util.number2String(type)}, {"redpacketIds", redpacketIds}, {"unioncouponIds", unioncouponIds}, {"useCardBalance", Util.number2String(useCardBalance)}}));
	}

	/**
	 * Order matters here: getContext() and getParent() return what get just stored, so the request
	 * is sent with this call's context and tag.
	 */
	public UpdateOne load(Context context, Object tag, String message, String orderIds, Double useBalance, Double useCard, Double useVip, String couponId, Double platform, Double type, String redpacketIds, String unioncouponIds, Double useCardBalance) {
		UpdateOne updateOne = get(context, tag, message, orderIds, useBalance, useCard, useVip, couponId, platform, type, redpacketIds, unioncouponIds, useCardBalance);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMToPay set(String orderIds, Double useBalance, Double useCard, Double useVip, String couponId, Double platform, Double type, String redpacketIds, String unioncouponIds, Double useCardBalance) {
		get(null, null, null, orderIds, useBalance, useCard, useVip, couponId, platform, type, redpacketIds, unioncouponIds, useCardBalance);
		return this;
	}

	/**
	 * Uses the same request name as the ten-parameter form, but with an empty parameter array.
	 */
	public UpdateOne get(Context context, Object tag, String message) {
		setMethod(message);
		setContext(context);
		setParent(tag);
		return initUpdateOne(new UpdateOne("MToPay", new String[][] {}));
	}

	public UpdateOne load(Context context, Object tag, String message) {
		UpdateOne updateOne = get(context, tag, message);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}

	public ApiMToPay set() {
		get(null, null, null);
		return this;
	}
}

/*
 * Builds and sends an "MUseReturnCoupon" request carrying a user coupon id with a name, phone,
 * image and remark. load runs get and sends its single UpdateOne through ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUseReturnCoupon extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String userCouponId, String name, String phone, String img, String remark) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All five values are Strings placed in this order with no checks here, so an empty phone
		// or remark goes out as given.
		return initUpdateOne(new UpdateOne("MUseReturnCoupon", new String[][] {{"userCouponId", userCouponId}, {"name", name}, {"phone", phone}, {"img", img}, {"remark", remark}}));
	}

	public UpdateOne load(Context context, Object parent, String method, String userCouponId, String name, String phone, String img, String remark) {
		UpdateOne updateOne = get(context, parent, method, userCouponId, name, phone, img, remark);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] {updateOne});
		return updateOne;
	}
}

/*
 * Casts the reply object to MUserUnionDrawCouponList and wraps its list in AdaMyfoliA, the same
 * way on every page.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaMyfoliA;
import com.daltetia.common.proto.MUserUnionDrawCouponList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Drawn coupons of the V2MUserUnionDrawCouponList reply.
 */
public class DfMyfoliA extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaMyfoliA(context, ((MUserUnionDrawCouponList) build).list);
	}
}

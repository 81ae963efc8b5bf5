/*
 * Builds an AdaClDuihuanma over the reply's list, passing the type fixed at construction.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClDuihuanma;
import com.daltetia.common.proto.MUserUnionCouponDetailList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Exchange coupons of the V2MUserUnionCouponDetailList reply; every row is shown with the type given here.
 */
public class DfClDuihuanma extends DfBase {
	/**
	 * Set once by the constructor and handed unchanged to every adapter built.
	 */
	int type;

	public DfClDuihuanma(int type) {
		this.type = type;
	}

	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClDuihuanma(context, ((MUserUnionCouponDetailList) build).list, type);
	}
}

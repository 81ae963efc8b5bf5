/*
 * Wraps the reply's list in an AdaClFuliquanSjia, one page per call.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClFuliquanSjia;
import com.daltetia.common.proto.MUnionCouponStoreDetailList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Stores of the V2MStoreUnionCouponStoreList reply.
 */
public class DfClFuliquanSjia extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClFuliquanSjia(context, ((MUnionCouponStoreDetailList) build).list);
	}
}

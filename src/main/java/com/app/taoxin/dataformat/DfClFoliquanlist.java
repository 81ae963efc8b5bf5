/*
 * Wraps the reply's list in an AdaClFoliquanlist, one page per call.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClFoliquanlist;
import com.daltetia.common.proto.MUserUnionCouponDetailList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Coupons of the V2MUserUnionCouponDetailList reply.
 */
public class DfClFoliquanlist extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClFoliquanlist(context, ((MUserUnionCouponDetailList) build).list);
	}
}

/*
 * Casts the reply object to SUserList and passes its users field, not a list field, to
 * AdaHuodongDetail.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaHuodongDetail;
import com.daltetia.common.proto.SUserList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Applicants of the MSocalAvtivityApplyList reply.
 */
public class DfHuodongDetail extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaHuodongDetail(context, ((SUserList) build).users);
	}
}

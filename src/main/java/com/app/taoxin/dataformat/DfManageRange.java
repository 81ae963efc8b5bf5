/*
 * Casts the reply object to MCategoryList and builds an AdaManageRange over its list, ignoring the
 * page number.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaManageRange;
import com.daltetia.fx.proto.MCategoryList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Categories of the MCategoryList reply.
 */
public class DfManageRange extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaManageRange(context, ((MCategoryList) build).list);
	}
}

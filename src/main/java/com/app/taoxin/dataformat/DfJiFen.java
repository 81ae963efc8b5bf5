/*
 * Casts the reply object to MCreditLogList and wraps its list in AdaJiFen, ignoring the page
 * number.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaJiFen;
import com.daltetia.common.proto.MCreditLogList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Credit log of the MCreditLogList reply.
 */
public class DfJiFen extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaJiFen(context, ((MCreditLogList) build).list);
	}
}

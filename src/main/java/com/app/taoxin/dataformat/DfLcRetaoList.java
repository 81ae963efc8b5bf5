/*
 * Casts the reply object to MWeitaoList and wraps its list in AdaLcRetaoList, the same way for
 * each page.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaLcRetaoList;
import com.daltetia.fx.proto.MWeitaoList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Posts of an MWeitaoList reply.
 */
public class DfLcRetaoList extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaLcRetaoList(context, ((MWeitaoList) build).list);
	}
}

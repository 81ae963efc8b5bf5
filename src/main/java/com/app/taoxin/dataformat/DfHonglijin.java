/*
 * Casts the reply object to MRedBonusLogList and wraps its list in an AdaHonglijin; the page
 * number is unused.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaHonglijin;
import com.daltetia.fx.proto.MRedBonusLogList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Bonus log of the MGetRedBonusLogList reply.
 */
public class DfHonglijin extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaHonglijin(context, ((MRedBonusLogList) build).list);
	}
}

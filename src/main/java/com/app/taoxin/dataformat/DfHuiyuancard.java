/*
 * Casts the reply object to MStoreCardList and builds an AdaHuiyuancard over its list; the page
 * number is unused.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaHuiyuancard;
import com.daltetia.fx.proto.MStoreCardList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Store cards of the MGetStoreCardList reply.
 */
public class DfHuiyuancard extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaHuiyuancard(context, ((MStoreCardList) build).list);
	}
}

/*
 * Uses the same MMiniGoodsList reply type as the plain goods list, but shows its list through
 * AdaNewGoods instead.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaNewGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.mdx.framework.adapter.MAdapter;

/**
 * New goods of the MStoreGoodsList reply.
 */
public class DfNewGoods extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaNewGoods(context, ((MMiniGoodsList) build).list);
	}
}

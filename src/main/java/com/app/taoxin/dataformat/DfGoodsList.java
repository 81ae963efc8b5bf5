/*
 * Casts an MMiniGoodsList reply and shows its list one item per row through AdaGoodsList.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaGoodsList;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Goods of an MMiniGoodsList reply.
 */
public class DfGoodsList extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaGoodsList(context, ((MMiniGoodsList) build).list);
	}
}

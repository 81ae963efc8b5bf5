/*
 * Casts the reply object to MGoodGoodsList and hands its list to AdaGoodGoods; the page number is
 * ignored.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaGoodGoods;
import com.daltetia.lcwh.proto.MGoodGoodsList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Goods of the MGoodGoodsList reply.
 */
public class DfGoodGoods extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaGoodGoods(context, ((MGoodGoodsList) build).list);
	}
}

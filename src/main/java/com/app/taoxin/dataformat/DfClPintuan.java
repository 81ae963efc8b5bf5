/*
 * Casts the reply object to MV2PinGoodsList and wraps its list in an AdaClPintuan; the page number
 * is not used.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClPintuan;
import com.daltetia.common.proto.MV2PinGoodsList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Group-buy goods of the V2MPinGoodsList reply.
 */
public class DfClPintuan extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClPintuan(context, ((MV2PinGoodsList) build).list);
	}
}

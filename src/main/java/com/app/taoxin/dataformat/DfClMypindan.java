/*
 * Casts the reply object to MV2PinGroupList and builds an AdaClMypindan over its list; the page
 * number plays no part.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClMypindan;
import com.daltetia.common.proto.MV2PinGroupList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Group buys of the V2MMyPinGoodsList reply.
 */
public class DfClMypindan extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClMypindan(context, ((MV2PinGroupList) build).list);
	}
}

/*
 * Casts the reply object to MUserRedPacketList and builds an AdaHongbaoMy over its list, the same
 * way on every page.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaHongbaoMy;
import com.daltetia.fx.proto.MUserRedPacketList;
import com.mdx.framework.adapter.MAdapter;

/**
 * The user's red packets of an MUserRedPacketList reply.
 */
public class DfHongbaoMy extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaHongbaoMy(context, ((MUserRedPacketList) build).list);
	}
}

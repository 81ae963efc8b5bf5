/*
 * Casts the reply to MRedPacketList and passes its list, together with the type fixed at
 * construction, to AdaHongbao for every page.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaHongbao;
import com.daltetia.fx.proto.MRedPacketList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Red packets of an MRedPacketList reply; type 0 upcoming, 1 past.
 */
public class DfHongbao extends DfBase {
	/**
	 * Chosen once by the creator and never changed, so one instance serves only one of the two
	 * lists.
	 */
	int type;

	public DfHongbao(int type) {
		this.type = type;
	}

	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaHongbao(context, ((MRedPacketList) build).list, type);
	}
}

package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClGuanyingquan;
import com.daltetia.movieApi.proto.MCashTicketList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Cash tickets of the MGetMyCashTicketList reply.
 */
public class DfClGuanyingquan extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClGuanyingquan(context, ((MCashTicketList) build).ticket);
	}
}

/*
 * Casts the reply object to MTicketOrderList and builds an AdaClMyyouhuiquan over its list, in the
 * same way for every page number.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClMyyouhuiquan;
import com.daltetia.fx.proto.MTicketOrderList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Ticket orders of the V2M365OrderList reply.
 */
public class DfClMyyouhuiquan extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClMyyouhuiquan(context, ((MTicketOrderList) build).list);
	}
}

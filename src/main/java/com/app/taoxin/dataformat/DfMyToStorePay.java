/*
 * Casts the reply object to MDirectOrderList and builds an AdaMyToStorePay over its list; the page
 * number plays no part.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaMyToStorePay;
import com.daltetia.fx.proto.MDirectOrderList;
import com.mdx.framework.adapter.MAdapter;

/**
 * In-store payments of the MGetDirectOrderList reply.
 */
public class DfMyToStorePay extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaMyToStorePay(context, ((MDirectOrderList) build).list);
	}
}

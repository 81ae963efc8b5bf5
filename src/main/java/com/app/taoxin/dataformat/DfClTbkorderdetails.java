/*
 * Casts the reply to MTaobaoOrderList for the AdaClTbkorderdetails rows. Only when page is 1 or
 * less is the reply also sent with the comma-separated target string naming both screens, so later
 * pages never resend the counts.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClTbkorderdetails;
import com.daltetia.fx.proto.MTaobaoOrderList;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;

/**
 * Orders of the V2MTaobaoOrderList reply.
 * The first page also gives the screens the order counts (message 1001 with the reply).
 */
public class DfClTbkorderdetails extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		if (page <= 1) Frame.HANDLES.sentAll("FrgClTbkorderdtails,FrgClFanxianddan", 1001, build);
		return new AdaClTbkorderdetails(context, ((MTaobaoOrderList) build).list);
	}
}

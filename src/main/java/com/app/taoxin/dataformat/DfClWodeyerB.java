/*
 * Casts the reply to MTaobaokeCommissionLogList for the AdaClWodeyerB rows. The message to
 * FrgClWodeyer goes out only when page is 1 or less, so loading more pages keeps the header from
 * the first reply.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClWodeyerB;
import com.daltetia.fx.proto.MTaobaokeCommissionLogList;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;

/**
 * Commission log of the V2MTaobaokeCommissionLogList reply.
 * The first page also fills the screen header (message 1001 with the reply).
 */
public class DfClWodeyerB extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		if (page <= 1) Frame.HANDLES.sentAll("FrgClWodeyer", 1001, build);
		return new AdaClWodeyerB(context, ((MTaobaokeCommissionLogList) build).list);
	}
}

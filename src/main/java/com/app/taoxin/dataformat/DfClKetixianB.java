/*
 * Casts the reply object to MTaobaokeOrderSumList and gives its list to AdaClKetixianB. Only when
 * page is 1 or less is the whole reply also sent to FrgClKetixian, so loading later pages leaves
 * the header alone.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClKetixianB;
import com.daltetia.fx.proto.MTaobaokeOrderSumList;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;

/**
 * Monthly order sums of the V2MTaobaokeOrderSumList reply.
 * The first page also fills the screen header (message 1001 with the reply).
 */
public class DfClKetixianB extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		if (page <= 1) Frame.HANDLES.sentAll("FrgClKetixian", 1001, build);
		return new AdaClKetixianB(context, ((MTaobaokeOrderSumList) build).list);
	}
}

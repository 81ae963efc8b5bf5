/*
 * Casts the reply object to MMarketInfoList and passes its marketInfo field to AdaJishiList,
 * ignoring the page number.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaJishiList;
import com.daltetia.common.proto.MMarketInfoList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Market posts of the MMarketInfoList reply.
 */
public class DfJishiList extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaJishiList(context, ((MMarketInfoList) build).marketInfo);
	}
}

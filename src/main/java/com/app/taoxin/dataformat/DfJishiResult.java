/*
 * Takes the same MMarketInfoList reply type as the market list, but shows its marketInfo rows
 * through AdaJishiResult instead.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaJishiResult;
import com.daltetia.common.proto.MMarketInfoList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Market posts found, of the MMarketInfoList reply.
 */
public class DfJishiResult extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaJishiResult(context, ((MMarketInfoList) build).marketInfo);
	}
}

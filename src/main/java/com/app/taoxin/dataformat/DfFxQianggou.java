/*
 * Builds an AdaFxQianggou adapter from the goods list of an MMiniGoodsList response and keeps the
 * goods count for paging.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxQianggou;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

public class DfFxQianggou implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// Another page is reported only after a response of 10 or more goods; the starting size of
		// 1 keeps this false before a load.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		return new AdaFxQianggou(context, ((MMiniGoodsList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}
}

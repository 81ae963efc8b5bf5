/*
 * Turns the list of an MActList response into an AdaFxZhuanti adapter and records the list length
 * for paging.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxZhuanti;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MActList;

public class DfFxZhuanti implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// Another page is reported only when the last list held 10 or more entries; before a load
		// size is 1.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		size = ((MActList) son.getBuild()).list.size();
		return new AdaFxZhuanti(context, ((MActList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}
}

/*
 * Wraps the notify list of an MNotifyList response in an AdaFxXiaoxiSon adapter and keeps its
 * length for paging.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxXiaoxiSon;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MNotifyList;

public class DfFxXiaoxiSon implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// True only when the last response had 10 or more notifications; the initial size of 1
		// keeps it false before a load.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		size = ((MNotifyList) son.getBuild()).notify.size();
		return new AdaFxXiaoxiSon(context, ((MNotifyList) son.getBuild()).notify);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}
}

/*
 * Turns an SShareChatGroupList response into an AdaFxFunjindequn adapter over its group list and
 * keeps the list length for paging.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxFunjindequn;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SShareChatGroupList;

public class DfFxFunjindequn implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// Reports another page only if the last group list had at least 10 entries, so a page of 9
		// ends paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		size = ((SShareChatGroupList) son.getBuild()).group.size();
		return new AdaFxFunjindequn(context, ((SShareChatGroupList) son.getBuild()).group);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}
}

/*
 * Wraps the act list of an MSocialActivityList response in an AdaFxFjHdList adapter and records
 * its length for paging.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxFjHdList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.lcwh.proto.MSocialActivityList;

public class DfFxFjHdList implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// True only when the last response held 10 or more entries; the starting size of 1 keeps
		// it false before any load.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		size = ((MSocialActivityList) son.getBuild()).act.size();
		return new AdaFxFjHdList(context, ((MSocialActivityList) son.getBuild()).act);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}

}

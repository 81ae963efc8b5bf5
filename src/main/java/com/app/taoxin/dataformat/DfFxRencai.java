/*
 * Wraps the job list of an MJobList response in an AdaFxRencai adapter and stores the job count
 * for paging.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxRencai;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.lcwh.proto.MJobList;

public class DfFxRencai implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// True only when the last job list had at least 10 entries; before any response size is 1,
		// so this is false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		size = ((MJobList) son.getBuild()).job.size();
		return new AdaFxRencai(context, ((MJobList) son.getBuild()).job);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}


}

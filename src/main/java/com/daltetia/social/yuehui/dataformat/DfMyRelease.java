/*
 * Each load wraps the reply's list of dates in AdaMyRelease and keeps its size for hasNext.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SSocialDateList;
import com.daltetia.social.yuehui.ada.AdaMyRelease;

/** The dates the user published (SSocialDateMy), ten to a page. */
public class DfMyRelease implements DataFormat {
	/**
	 * Size of the last page; it is 1 before any load, so hasNext is false then.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of ten or more means another may follow; nine or fewer ends the list.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int pagination) {
		size = ((SSocialDateList) son.getBuild()).date.size();
		return new AdaMyRelease(context, ((SSocialDateList) son.getBuild()).date);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}

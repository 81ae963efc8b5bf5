/*
 * Subclasses turn one reply message into an adapter; getAdapter records its row count for hasNext.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

/**
 * Paged list format: an error or empty reply gives no rows; another page is asked for only after
 * a page of 10 or more rows.
 */
public abstract class DfBase implements DataFormat {
	/**
	 * Starts at 1, so hasNext is false before the first page; a failed reply leaves it unchanged.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		if (son.getError() != 0 || son.getBuild() == null) return null;
		MAdapter<?> ada = adapter(context, son.getBuild(), page);
		// Example: 10 rows make hasNext true, 9 rows end paging.
		size = ada.getCount();
		return ada;
	}

	/** Rows of one reply message. */
	abstract MAdapter<?> adapter(Context context, Object build, int page);

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}

/*
 * A data format that yields no adapter and no paging parameters. size is never changed here, so
 * hasNext stays false.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

public class DfView implements DataFormat {

	int	size	= 1;

	@Override
	public boolean hasNext() {

		return size >= Integer.MAX_VALUE;
	}

	@Override
	public void reload() {
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int pos) {

		return null;
	}

	@Override
	public String[][] getPageNext() {

		return null;
	}

}

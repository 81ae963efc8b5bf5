/*
 * Wraps each page of topics in an AdaSheJiao adapter and remembers the page size. hasNext reports
 * more pages only while the last page held at least ten topics.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaSheJiao;

public class DfSheJiao implements DataFormat {
	/**
	 * Stays zero until the first page is adapted, so hasNext is false before any load.
	 */
	int	lastSize;

	public DfSheJiao() {
		super();
	}

	@Override
	public boolean hasNext() {
		return lastSize >= 10;
	}

	@Override
	public void reload() {
	}

	@Override
	public com.mdx.framework.adapter.MAdapter<?> getAdapter(Context context, com.mdx.framework.server.api.Son son, int pos) {
		lastSize = ((STopicList) son.getBuild()).list.size();
		return new AdaSheJiao(context, ((STopicList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}

/*
 * Builds an adapter for each page of topics and keeps every topic loaded so far in data_all. The
 * adapter receives that list alongside the current page.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopic;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaWodeTiezi;

import java.util.ArrayList;
import java.util.List;

public class DfWodeTiezi implements DataFormat {
	int	size	= 1;
	/**
	 * This list grows with each page and is emptied only by reload. A refresh must therefore call
	 * reload before loading, or the earlier topics stay in the list.
	 */
	private List<STopic> data_all = new ArrayList<STopic>();

	public DfWodeTiezi() {
		super();
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public void reload() {
		data_all.clear();
	}

	@Override
	public com.mdx.framework.adapter.MAdapter<?> getAdapter(Context context, com.mdx.framework.server.api.Son son, int pos) {
		size = ((STopicList) son.getBuild()).list.size();
		data_all.addAll(((STopicList) son.getBuild()).list);
		return new AdaWodeTiezi(context, ((STopicList) son.getBuild()).list, data_all);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}

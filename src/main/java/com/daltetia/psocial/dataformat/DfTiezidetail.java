/*
 * Uses the same paging as a reply list: count adds up the items received plus one and is sent as
 * the page parameter, and hasNext needs a full page of ten. A short page after the first sends
 * message 16 to the handles named by from, and then the AdaTiezidetail adapter is built.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaTiezidetail;

public class DfTiezidetail implements DataFormat {
	int	lastSize;
	int	count		= 1;
	private String from = "";
	private String tid = "";

	public DfTiezidetail(String from,String tid) {
		super();
		this.from = from;
		this.tid = tid;
	}

	@Override
	public boolean hasNext() {
		return lastSize >= 10;
	}

	@Override
	public void reload() {
		// This must run before a fresh load so that the first request asks for page 1.
		count = 1;
	}

	@Override
	public com.mdx.framework.adapter.MAdapter<?> getAdapter(Context context, com.mdx.framework.server.api.Son son, int pos) {
		lastSize = ((STopicList) son.getBuild()).list.size();
		count += lastSize;
		if (lastSize < 10 && count > 10) {
			Frame.HANDLES.sentAll(from, 16, null);
		}
		return new AdaTiezidetail(context, ((STopicList) son.getBuild()).list, from, tid);
	}

	@Override
	public String[][] getPageNext() {
		return new String[][] { { "page", "" + count } };
	}

}

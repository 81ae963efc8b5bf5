/*
 * Builds floor-list adapters for one thread's replies and keeps a running count of the replies
 * received. That count is used as the page parameter for the next request. When a later page comes
 * back short, message 16 goes to the first FraTieZiDetail handle and the first FraHuoDongDetail
 * handle, where such a handle exists.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaLouCeng;

public class DfTieZiDeTailOld implements DataFormat {
	int	lastSize;
	int	count		= 1;
	String tid;

	public DfTieZiDeTailOld(String tid) {
		super();
		this.tid = tid;
	}

	@Override
	public boolean hasNext() {
		return lastSize >= 10;
	}

	@Override
	public void reload() {
		count = 1;
	}

	@Override
	public com.mdx.framework.adapter.MAdapter<?> getAdapter(Context context, com.mdx.framework.server.api.Son son, int pos) {
		lastSize = ((STopicList) son.getBuild()).list.size();
		count += lastSize;
		// Pages of 10 and then 4 items give a count of 11 and then 15, so the second page sends
		// message 16. A single short first page of 3 items leaves the count at 4 and sends
		// nothing.
		if (lastSize < 10 && count > 10) {
			if(Frame.HANDLES.get("FraTieZiDetail").size()>0){
				Frame.HANDLES
						.get("FraTieZiDetail").get(0).sent(16, null);
			}
			if(Frame.HANDLES.get("FraHuoDongDetail").size()>0){
				Frame.HANDLES.get("FraHuoDongDetail").get(0).sent(16, null);
			}
		}
		return new AdaLouCeng(context, ((STopicList) son.getBuild()).list, tid);
	}

	@Override
	public String[][] getPageNext() {
		return new String[][] { { "page", "" + count } };
	}

}

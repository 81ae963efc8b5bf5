/*
 * Adapts a page of forum notifications into an AdaXiaoxi list and sends message 8 to the
 * FraPengYouQuan handles each time a page arrives.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SForumNotifyList;
import com.daltetia.psocial.ada.AdaXiaoxi;

public class DfXiaoxi implements DataFormat {
	int	size	= 1;

	public DfXiaoxi() {
		super();
	}

	@Override
	public boolean hasNext() {
		// More pages are requested only after a page of at least 100 notifications, not the ten
		// used by the other lists here.
		return size >= 100;
	}

	@Override
	public void reload() {
	}

	@Override
	public com.mdx.framework.adapter.MAdapter<?> getAdapter(Context context, com.mdx.framework.server.api.Son son, int pos) {
		size = ((SForumNotifyList) son.getBuild()).list.size();
		Frame.HANDLES.sentAll("FraPengYouQuan", 8, null);
		return new AdaXiaoxi(context, ((SForumNotifyList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}

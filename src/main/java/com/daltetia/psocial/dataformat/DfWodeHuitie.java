/*
 * Adapts each page of forum notifications into an AdaWodeHuitie list and passes the constructor's
 * type through to the adapter. Each page first sends message 501 to the FrgTieZiList handles. It
 * then records the page size, so hasNext asks for more only after a page of ten or more.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SForumNotifyList;
import com.daltetia.psocial.ada.AdaWodeHuitie;

public class DfWodeHuitie implements DataFormat {
	int	size	= 1;
	int type = 0;

	public DfWodeHuitie(int type) {
		super();
		this.type = type;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public void reload() {
	}

	@Override
	public com.mdx.framework.adapter.MAdapter<?> getAdapter(Context context, com.mdx.framework.server.api.Son son, int pos) {
		Frame.HANDLES.sentAll("FrgTieZiList", 501, null);
		size = ((SForumNotifyList) son.getBuild()).list.size();
		return new AdaWodeHuitie(context, ((SForumNotifyList) son.getBuild()).list, type);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}

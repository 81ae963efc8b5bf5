/*
 * Builds an AdaFxTuijiandian adapter over the store list of an MStoreList response, checking the
 * error code first.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxTuijiandian;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreList;

public class DfFxTuijiandian implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int curpage) {
		// On a nonzero error or a missing body the adapter gets a null list and size keeps its
		// previous value, so hasNext repeats its last answer.
		if (son.getError() == 0 && son.getBuild() != null) {
			size = ((MStoreList) son.getBuild()).list.size();
			return new AdaFxTuijiandian(context, ((MStoreList) son.getBuild()).list);
		} else {
			return new AdaFxTuijiandian(context, null);
		}
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}
}

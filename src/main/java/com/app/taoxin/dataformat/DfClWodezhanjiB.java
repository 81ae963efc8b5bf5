/*
 * Casts the reply to MSignLogList for the AdaClWodezhanjiB rows. FrgClWodezhanji gets the reply
 * only when page is 1 or less, so later pages never change its header.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClWodezhanjiB;
import com.daltetia.fx.proto.MSignLogList;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;

/**
 * Sign-in log of the V2MDKSignLogList reply.
 * The first page also fills the screen header (message 1001 with the reply).
 */
public class DfClWodezhanjiB extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		if (page <= 1) Frame.HANDLES.sentAll("FrgClWodezhanji", 1001, build);
		return new AdaClWodezhanjiB(context, ((MSignLogList) build).list);
	}
}

/*
 * Wraps the reply's list in an AdaClFoliyktong, one page per call.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClFoliyktong;
import com.daltetia.common.proto.MV2CateStoresList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Store categories of the MV2CateStoresList reply.
 */
public class DfClFoliyktong extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClFoliyktong(context, ((MV2CateStoresList) build).list);
	}
}

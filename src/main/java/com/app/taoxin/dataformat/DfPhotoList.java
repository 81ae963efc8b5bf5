/*
 * Casts the reply object to MZuTuList and wraps its list in AdaPhotoList, ignoring the page
 * number.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaPhotoList;
import com.daltetia.fx.proto.MZuTuList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Photo groups of the MZuTuList reply.
 */
public class DfPhotoList extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaPhotoList(context, ((MZuTuList) build).list);
	}
}

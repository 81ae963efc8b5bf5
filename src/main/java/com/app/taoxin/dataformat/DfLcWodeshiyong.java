/*
 * Casts the reply object to MTryCenterList and passes its _try field to AdaLcWodeshiyong; the page
 * number is unused.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaLcWodeshiyong;
import com.daltetia.fx.proto.MTryCenterList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Trials of the MMyTryCenterList reply.
 */
public class DfLcWodeshiyong extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaLcWodeshiyong(context, ((MTryCenterList) build)._try);
	}
}

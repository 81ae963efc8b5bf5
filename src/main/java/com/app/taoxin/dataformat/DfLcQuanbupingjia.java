/*
 * Casts the reply object to MGoodsCommentList and builds an AdaLcQuanbupingjia over its list; the
 * page number is not used.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaLcQuanbupingjia;
import com.daltetia.common.proto.MGoodsCommentList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Comments of the MWeitaoComment reply.
 */
public class DfLcQuanbupingjia extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaLcQuanbupingjia(context, ((MGoodsCommentList) build).list);
	}
}

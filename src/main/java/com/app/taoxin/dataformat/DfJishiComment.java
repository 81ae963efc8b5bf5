/*
 * Casts the reply object to MMarketCommentList and passes its marketComment field to
 * AdaJishiComment; the page number plays no part.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaJishiComment;
import com.daltetia.common.proto.MMarketCommentList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Comments of the MMarketCommentList reply.
 */
public class DfJishiComment extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaJishiComment(context, ((MMarketCommentList) build).marketComment);
	}
}

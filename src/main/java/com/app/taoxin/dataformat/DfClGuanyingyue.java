/*
 * Wraps the reply's balance log in an AdaClGuanyingyue, one page per call.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClGuanyingyue;
import com.daltetia.movieApi.proto.MMovieBalanceLogList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Balance log of the MMyMovieBalanceLogList reply.
 */
public class DfClGuanyingyue extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClGuanyingyue(context, ((MMovieBalanceLogList) build).list);
	}
}

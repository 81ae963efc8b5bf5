/*
 * Overrides the DfBase adapter hook: the reply object is cast to MApiOrderList, and its order
 * field becomes the rows of AdaClMyorderDyp.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClMyorderDyp;
import com.daltetia.movieApi.proto.MApiOrderList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Movie orders of the MGetMyMovieOrders reply.
 */
public class DfClMyorderDyp extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaClMyorderDyp(context, ((MApiOrderList) build).order);
	}
}

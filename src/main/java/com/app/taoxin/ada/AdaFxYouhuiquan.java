/*
 * Binds each MCoupon to an FxYouhuiquan row, building a view only when nothing is recycled and
 * rebinding the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxYouhuiquan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;

import java.util.List;

/**
 * Coupons, one FxYouhuiquan row each.
 */
public class AdaFxYouhuiquan extends MAdapter<MCoupon> {

	public AdaFxYouhuiquan(Context context, List<MCoupon> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// The cast below expects the tag set by FxYouhuiquan.getView.
		if (convertView == null) {
			convertView = FxYouhuiquan.getView(getContext(), parent);
		}
		((FxYouhuiquan) convertView.getTag()).set(get(position));
		return convertView;
	}
}

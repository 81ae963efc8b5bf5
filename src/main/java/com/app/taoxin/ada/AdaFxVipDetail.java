/*
 * Binds each Model2SHangPin, a pair of goods, to an FxVipDetail row, building a view only when
 * nothing is recycled and rebinding the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxVipDetail;
import com.mdx.framework.adapter.MAdapter;
import com.app.taoxin.view.Model2SHangPin;

import java.util.List;

/**
 * Goods of a member activity, two per row, each row an FxVipDetail.
 */
public class AdaFxVipDetail extends MAdapter<Model2SHangPin> {

	public AdaFxVipDetail(Context context, List<Model2SHangPin> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// The cast below expects the tag set by FxVipDetail.getView.
		if (convertView == null) {
			convertView = FxVipDetail.getView(getContext(), parent);
		}
		((FxVipDetail) convertView.getTag()).set(get(position));
		return convertView;
	}
}

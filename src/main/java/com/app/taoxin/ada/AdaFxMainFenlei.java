/*
 * Binds each Model2SHangPin, a row of two goods, to an FxMainFenlei view, reusing a recycled
 * view's holder and building one only when none is given.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxMainFenlei;
import com.mdx.framework.adapter.MAdapter;
import com.app.taoxin.view.Model2SHangPin;

import java.util.List;

/**
 * Goods of a category, two per row, each row an FxMainFenlei.
 */
public class AdaFxMainFenlei extends MAdapter<Model2SHangPin> {

	public AdaFxMainFenlei(Context context, List<Model2SHangPin> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// The cast below expects every view's tag to be the FxMainFenlei holder from getView.
		if (convertView == null) {
			convertView = FxMainFenlei.getView(getContext(), parent);
		}
		((FxMainFenlei) convertView.getTag()).set(get(position));
		return convertView;
	}
}

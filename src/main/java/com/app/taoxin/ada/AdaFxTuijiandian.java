/*
 * Binds each MStore to an FxTuijiandian row, building a view only when nothing is recycled and
 * rebinding the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxTuijiandian;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStore;

import java.util.List;

/**
 * Recommended stores, one FxTuijiandian row each.
 */
public class AdaFxTuijiandian extends MAdapter<MStore> {

	public AdaFxTuijiandian(Context context, List<MStore> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// The cast below expects the tag set by FxTuijiandian.getView.
		if (convertView == null) {
			convertView = FxTuijiandian.getView(getContext(), parent);
		}
		((FxTuijiandian) convertView.getTag()).set(get(position));
		return convertView;
	}
}

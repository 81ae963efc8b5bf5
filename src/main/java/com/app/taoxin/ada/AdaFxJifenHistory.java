/*
 * Supplies list rows for MCreditGoods items; each row's view comes from FxJifenHistory and is
 * filled by the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxJifenHistory;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCreditGoods;

import java.util.List;

public class AdaFxJifenHistory extends MAdapter<MCreditGoods> {

	public AdaFxJifenHistory(Context context, List<MCreditGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MCreditGoods item = get(position);

		// Only a missing row is built; set runs on every call, so a recycled row shows the new
		// item.
		if (convertView == null) {
			convertView = FxJifenHistory.getView(getContext(), parent);
		}
		((FxJifenHistory) convertView.getTag()).set(item);
		return convertView;
	}

}

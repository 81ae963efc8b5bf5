/*
 * Binds MTryCenter entries to TxShiyong rows. The same from value, fixed at construction, is
 * passed to every holder along with its entry.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxShiyong;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTryCenter;

import java.util.List;

public class AdaTxShiyong extends MAdapter<MTryCenter> {
	/**
	 * Set once by the constructor and shared by all rows of this adapter.
	 */
	int from;

	public AdaTxShiyong(Context context, List<MTryCenter> list, int from) {
		super(context, list);
		this.from = from;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MTryCenter item = get(position);
		if (convertView == null)
			convertView = TxShiyong.getView(getContext(), parent);
		TxShiyong holder = (TxShiyong) convertView.getTag();
		holder.set(item, from);
		return convertView;
	}

}

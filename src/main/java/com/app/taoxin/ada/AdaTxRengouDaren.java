/*
 * Gives each string in the list a TxRengouDaren row. The row is created only when the list view
 * supplies no recycled one, and the string is rebound via the holder stored as the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxRengouDaren;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTxRengouDaren extends MAdapter<String> {

	public AdaTxRengouDaren(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = TxRengouDaren.getView(getContext(), parent);
		TxRengouDaren holder = (TxRengouDaren) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

/*
 * Shows each string through a TxRengouTop row, created via TxRengouTop.getView when no recycled
 * row arrives. The string is passed to the holder kept in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxRengouTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTxRengouTop extends MAdapter<String> {

	public AdaTxRengouTop(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = TxRengouTop.getView(getContext(), parent);
		TxRengouTop holder = (TxRengouTop) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

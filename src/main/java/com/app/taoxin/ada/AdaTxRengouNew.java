/*
 * Maps list strings to TxRengouNew rows. A row is created only if none is recycled, and the holder
 * in its tag is refilled on every call so reused rows show current data.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxRengouNew;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTxRengouNew extends MAdapter<String> {

	public AdaTxRengouNew(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = TxRengouNew.getView(getContext(), parent);
		TxRengouNew holder = (TxRengouNew) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

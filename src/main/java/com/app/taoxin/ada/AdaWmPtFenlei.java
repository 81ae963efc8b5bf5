/*
 * Turns a string list into WmPtFenlei rows, reusing recycled rows or building new ones. The string
 * at each position is rebound through the holder kept in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.WmPtFenlei;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaWmPtFenlei extends MAdapter<String> {

	public AdaWmPtFenlei(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = WmPtFenlei.getView(getContext(), parent);
		WmPtFenlei holder = (WmPtFenlei) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

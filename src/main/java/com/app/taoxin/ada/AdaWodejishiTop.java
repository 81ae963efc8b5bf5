/*
 * Shows strings in WodejishiTop rows. Rows are built through a three-argument WodejishiTop.getView
 * when none is recycled, and the tagged holder is refilled with each string.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.WodejishiTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaWodejishiTop extends MAdapter<String> {

	public AdaWodejishiTop(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = WodejishiTop.getView(getContext(), parent,"");
		WodejishiTop holder = (WodejishiTop) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

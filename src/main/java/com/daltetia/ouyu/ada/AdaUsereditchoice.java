/*
 * Returns Usereditchoice row views for a string list, inflating one only when none is recycled.
 * The string and the tagged item are read, but no data is bound.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ouyu.item.Usereditchoice;

import java.util.List;

public class AdaUsereditchoice extends MAdapter<String> {
	public AdaUsereditchoice(Context context, List<String> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String e = get(position);
		if (convertView == null) {
			convertView = Usereditchoice.getView(getContext(), parent);
		}
		Usereditchoice item = (Usereditchoice) convertView.getTag();
		return convertView;
	}

}

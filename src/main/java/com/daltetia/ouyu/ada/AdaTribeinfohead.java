/*
 * Supplies Tribeinfohead views for a string list, inflating one only when no recycled view is
 * given. The string and the tagged item are read, but nothing is bound to the view.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ouyu.item.Tribeinfohead;

import java.util.List;

public class AdaTribeinfohead extends MAdapter<String> {
	public AdaTribeinfohead(Context context, List<String> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String e = get(position);
		if (convertView == null) {
			convertView = Tribeinfohead.getView(getContext(), parent);
		}
		Tribeinfohead item = (Tribeinfohead) convertView.getTag();
		return convertView;
	}

}

/*
 * Returns Friendslist row views for a string list, inflating one only when no recycled view is
 * passed. The string and the tagged item are fetched, but no data is bound to the row.
 */
package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ouyu.item.Friendslist;

import java.util.List;

public class AdaFriendslist extends MAdapter<String> {
	public AdaFriendslist(Context context, List<String> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String e = get(position);
		if (convertView == null) {
			convertView = Friendslist.getView(getContext(), parent);
		}
		Friendslist item = (Friendslist) convertView.getTag();
		return convertView;
	}

}

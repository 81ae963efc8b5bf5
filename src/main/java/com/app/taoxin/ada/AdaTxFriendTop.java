/*
 * Maps each string in the list to a row made by TxFriendTop.getView. Recycled rows are reused, and
 * the string is rebound through the row's tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxFriendTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTxFriendTop extends MAdapter<String> {

	public AdaTxFriendTop(Context context, List<String> list) {
		super(context, list);
	}
	
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = TxFriendTop.getView(getContext(), parent);
		TxFriendTop holder = (TxFriendTop) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

/*
 * Shows each string in the list in a Wode1 row, reused when recycled and otherwise made by
 * Wode1.getView. The tagged holder takes the current string.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Wode1;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaWode1 extends MAdapter<String> {

	public AdaWode1(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = Wode1.getView(getContext(), parent);
		Wode1 holder = (Wode1) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

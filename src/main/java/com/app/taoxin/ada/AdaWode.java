/*
 * Maps each string to a Wode row. The row is created only when none is recycled, and the holder
 * stored in its tag is refreshed with the string on every call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Wode;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaWode extends MAdapter<String> {

	public AdaWode(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = Wode.getView(getContext(), parent);
		Wode holder = (Wode) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

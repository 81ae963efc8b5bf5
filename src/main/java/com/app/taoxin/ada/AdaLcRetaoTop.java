/*
 * Binds plain strings to rows from LcRetaoTop. A recycled view is reused when given one; otherwise
 * a new row is built, and the string is passed to the holder read from the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LcRetaoTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaLcRetaoTop extends MAdapter<String> {
	public AdaLcRetaoTop(Context context, List<String> list) {
		super(context, list);
	}

	
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : LcRetaoTop.getView(getContext(), parent);
		LcRetaoTop holder = (LcRetaoTop) convertView.getTag();
		holder.set(item);
		return convertView;
	}
}

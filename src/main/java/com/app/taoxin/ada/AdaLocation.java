/*
 * Binds plain strings to rows from the Location item class. getview reuses a recycled view or
 * creates one, then passes the string to the Location holder kept in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Location;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

/**
 * Location
 */
public class AdaLocation extends MAdapter<String> {

	public AdaLocation(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : Location.getView(getContext(), parent);
		Location holder = (Location) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

/*
 * The adapter holds the caller's list by reference, so callers change the list and then notify the
 * adapter. Each row is filled from its SortModel, and getPositionForSection decides whether that
 * row carries a letter header.
 */
package com.daltetia.ouyu.sortlistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daltetia.ouyu.item.Sortlitview;

import java.util.List;

/** Friends sorted by letter; the first friend of each letter shows the letter above it. */
public class SortAdapter extends BaseAdapter {
	private final Context context;
	private final List<SortModel> list;

	public SortAdapter(Context context, List<SortModel> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** Position of the first friend filed under that letter, or -1. */
	public int getPositionForSection(int section) {
		for (int i = 0; i < list.size(); i++) {
			String s = list.get(i).getSortLetters();
			// The first character of each letter is upper-cased and compared with the section as a
			// char code, so a "b" matches 66, the code of 'B'.
			if (s != null && s.length() > 0 && s.toUpperCase().charAt(0) == section)
				return i;
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = Sortlitview.getView(context, parent);
		Sortlitview holder = (Sortlitview) convertView.getTag();
		SortModel m = list.get(position);
		String letter = m.getSortLetters();
		// A row shows the header only when it is the first row with its letter, e.g. letters A, A,
		// B give headers on rows 0 and 2; a null or empty letter asks for section -1, which never
		// matches.
		boolean first = position == getPositionForSection(letter == null || letter.isEmpty() ? -1 : letter.charAt(0));
		holder.catalog.setVisibility(first ? View.VISIBLE : View.GONE);
		holder.catalog.setText(letter);
		holder.title.setText(m.getName());
		return convertView;
	}
}

// Stand-in for the UI framework com.mdx.framework (not served by any registry): list adapter whose
// rows are Cards; rows are only recycled between cards of the same type.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends MAdapter<Card<?>> {
	private static final int MAX_TYPES = 64;
	private final List<Integer> types = new ArrayList<Integer>();

	@SuppressWarnings("unchecked")
	public CardAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	public int getViewTypeCount() {
		return MAX_TYPES;
	}

	@Override
	public int getItemViewType(int position) {
		Integer type = get(position).type;
		int index = types.indexOf(type);
		if (index < 0) {
			if (types.size() >= MAX_TYPES) return IGNORE_ITEM_VIEW_TYPE;
			types.add(type);
			index = types.size() - 1;
		}
		return index;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		return get(position).getView(getContext(), convertView);
	}
}

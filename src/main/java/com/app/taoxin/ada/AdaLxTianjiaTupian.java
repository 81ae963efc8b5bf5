/*
 * Drives a picture grid for adding images. Each string goes to a LxTianjiaTupian row in mode 1 or
 * mode 2, and an optional cap, mMax, decides whether the last position is an add slot.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LxTianjiaTupian;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaLxTianjiaTupian extends MAdapter<String> {
	/**
	 * Cap on the number of slots. The two-argument constructor leaves it at 0, so only a list of
	 * exactly one item gets an add slot.
	 */
	private int mMax = 0;

	public AdaLxTianjiaTupian(Context context, List<String> list) {
		super(context, list);
	}

	public AdaLxTianjiaTupian(Context context, List<String> list, int max) {
		super(context, list);
		mMax = max;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : LxTianjiaTupian.getView(getContext(), parent);
		LxTianjiaTupian holder = (LxTianjiaTupian) convertView.getTag();
		// With mMax 6, a list of 3 shows items 0 and 1 as pictures and item 2 as the add slot. A
		// list of 6 shows every item as a picture, and a list of 1 is always an add slot.
		boolean isNull = getCount() == 1;
		// 1: add-picture slot, 2: normal picture
		if (isNull | (getCount() < mMax && position == getCount() - 1)) {
			holder.set(item, 1);
		} else {
			holder.set(item, 2);
		}
		return convertView;
	}
}

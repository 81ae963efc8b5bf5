/*
 * Shows each MMarketType name as a centred TextView; changeSelectedPosition stores the highlighted
 * row and redraws the grid.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.taoxin.R;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MMarketType;

import java.util.List;

/**
 * Grid of market categories by name; the selected one is highlighted (-1: none).
 */
public class JiShiCategoryAdapter extends MAdapter<MMarketType> {
	private int selected = -1;

	public JiShiCategoryAdapter(Context context) {
		// Starts without rows; they arrive through addAll.
		super(context, null);
	}

	public void addAll(List<MMarketType> types) {
		AddAll(types);
	}

	public void changeSelectedPosition(int position) {
		selected = position;
		notifyDataSetChanged();
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// Only TextViews are ever created here, so a recycled view can be cast directly.
		TextView tv = (TextView) convertView;
		if (tv == null) {
			tv = new TextView(getContext());
			tv.setGravity(Gravity.CENTER);
			tv.setPadding(0, 20, 0, 20);
		}
		tv.setText(get(position).name);
		tv.setSelected(position == selected);
		// Selection state and colour are set on every bind, so a recycled view never keeps the
		// highlight of the row it showed before.
		tv.setTextColor(getContext().getResources().getColor(position == selected ? R.color._A : R.color._E8));
		return tv;
	}
}

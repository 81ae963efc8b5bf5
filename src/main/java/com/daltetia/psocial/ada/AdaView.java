package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaView extends MAdapter<String> {


	public AdaView(Context context, List<String> data) {
		super(context, data);
	}

	/**
	 * Returns whichever row view the list passes in, or a new empty view if none.
	 */
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		View holder;
		if (convertView == null) {
			convertView = new View(parent.getContext());
		}
		// The row's tag is expected to hold a View.
		holder = (View) convertView.getTag();

		return convertView;
	}
}

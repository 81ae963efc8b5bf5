package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ouyu.item.Headlayout;

import java.util.List;

/**
 * Adapter over strings whose rows are Headlayout views, built once and then reused through
 * convertView.
 */
public class AdaHeadlayout extends MAdapter<String> {
	public AdaHeadlayout(Context context, List<String> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String e = get(position);
		if (convertView == null) {
			convertView = new Headlayout(getContext());
		}
		return convertView;
	}

}

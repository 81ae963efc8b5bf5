package com.daltetia.ouyu.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;

import java.util.List;

/**
 * Adapter over strings whose getview hands back convertView exactly as passed in.
 */
public class AdaHeadlayout extends MAdapter<String> {
	public AdaHeadlayout(Context context, List<String> lis) {
		super(context, lis);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String e = get(position);
		return convertView;
	}

}

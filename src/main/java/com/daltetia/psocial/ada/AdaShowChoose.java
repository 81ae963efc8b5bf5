package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.ShowChoose;

import java.util.List;

public class AdaShowChoose extends MAdapter<String> {

	public AdaShowChoose(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = ShowChoose.getView(getContext(), viewgroup);
		}
		// The tag must be a ShowChoose, so a recycled view not made by ShowChoose.getView would
		// fail this cast.
		ShowChoose temp = (ShowChoose) view.getTag();
		temp.set(item);
		return view;
	}
}

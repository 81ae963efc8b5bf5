/*
 * Supplies one Shanchu row per list entry, building it through Shanchu.getView only when no
 * recycled view is passed in.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Shanchu;

import java.util.List;

public class AdaShanchu extends MAdapter<String> {

	public AdaShanchu(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		// A recycled view is returned as it is.
		if (view == null) {
			view = Shanchu.getView(getContext(), viewgroup);
		}
		Shanchu temp = (Shanchu) view.getTag();
		return view;
	}
}

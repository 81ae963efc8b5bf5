/*
 * Binds each string to a LuntanTop row, making the row only when no recycled view is passed in.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.LuntanTop;

import java.util.List;

public class AdaLuntanTop extends MAdapter<String> {

	public AdaLuntanTop(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = LuntanTop.getView(getContext(), viewgroup);
		}
		// Reused rows keep their LuntanTop holder, so only set runs again for the new string.
		LuntanTop temp = (LuntanTop) view.getTag();
		temp.set(item);
		return view;
	}
}

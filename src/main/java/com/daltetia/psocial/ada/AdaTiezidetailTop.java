/*
 * Binds each string to a TiezidetailTop row, creating the row only when the list passes no
 * recycled view.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.TiezidetailTop;

import java.util.List;

public class AdaTiezidetailTop extends MAdapter<String> {

	public AdaTiezidetailTop(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = TiezidetailTop.getView(getContext(), viewgroup);
		}
		// The tag must be the TiezidetailTop holder set by TiezidetailTop.getView, or this cast
		// fails.
		TiezidetailTop temp = (TiezidetailTop) view.getTag();
		temp.set(item);
		return view;
	}
}

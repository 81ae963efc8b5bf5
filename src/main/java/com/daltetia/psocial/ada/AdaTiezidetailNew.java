/*
 * Binds each string to a TiezidetailNew row, creating the row only when the list passes no
 * recycled view.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.TiezidetailNew;

import java.util.List;

public class AdaTiezidetailNew extends MAdapter<String> {

	public AdaTiezidetailNew(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = TiezidetailNew.getView(getContext(), viewgroup);
		}
		// The tag must be the TiezidetailNew holder set by TiezidetailNew.getView, or this cast
		// fails.
		TiezidetailNew temp = (TiezidetailNew) view.getTag();
		temp.set(item);
		return view;
	}
}

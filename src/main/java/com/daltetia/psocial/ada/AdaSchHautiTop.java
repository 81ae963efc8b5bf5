/*
 * Binds each string to a SchHautiTop row, building the row only when no recycled view is offered.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.SchHautiTop;

import java.util.List;

public class AdaSchHautiTop extends MAdapter<String> {

	public AdaSchHautiTop(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = SchHautiTop.getView(getContext(), viewgroup);
		}
		// Recycled rows keep their SchHautiTop holder, so binding is just the set call.
		SchHautiTop temp = (SchHautiTop) view.getTag();
		temp.set(item);
		return view;
	}
}

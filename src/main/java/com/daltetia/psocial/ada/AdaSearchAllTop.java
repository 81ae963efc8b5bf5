/*
 * Binds each string to a SearchAllTop row, building the row only when no recycled view is offered.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.SearchAllTop;

import java.util.List;

public class AdaSearchAllTop extends MAdapter<String> {

	public AdaSearchAllTop(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = SearchAllTop.getView(getContext(), viewgroup);
		}
		// Recycled rows keep their SearchAllTop holder, so binding is just the set call.
		SearchAllTop temp = (SearchAllTop) view.getTag();
		temp.set(item);
		return view;
	}
}

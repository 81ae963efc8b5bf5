/*
 * Shows a list of strings, one row each, by handing every string to the HuifutieziTop holder that
 * the row view carries as its tag.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.HuifutieziTop;

import java.util.List;

public class AdaHuifutieziTop extends MAdapter<String> {

	public AdaHuifutieziTop(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = HuifutieziTop.getView(getContext(), viewgroup);
		}
		// The cast requires HuifutieziTop.getView to store a HuifutieziTop as the tag, and
		// recycled rows keep it.
		HuifutieziTop temp = (HuifutieziTop) view.getTag();
		temp.set(item);
		return view;
	}
}

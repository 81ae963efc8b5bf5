/*
 * Binds each string in the list to a row built by HuifutieziTopNew, then passes the string to the
 * holder found in the row's tag.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.HuifutieziTopNew;

import java.util.List;

public class AdaHuifutieziTopNew extends MAdapter<String> {

	public AdaHuifutieziTopNew(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		// A new row is built only when the list offers no recycled view, so each row's holder is
		// made once and reused.
		if (view == null) {
			view = HuifutieziTopNew.getView(getContext(), viewgroup);
		}
		HuifutieziTopNew temp = (HuifutieziTopNew) view.getTag();
		temp.set(item);
		return view;
	}
}

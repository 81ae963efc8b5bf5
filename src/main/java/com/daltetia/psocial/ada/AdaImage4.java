/*
 * Binds each string to an Image4 row, creating the row only when the list passes no recycled view.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Image4;

import java.util.List;

public class AdaImage4 extends MAdapter<String> {

	public AdaImage4(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = Image4.getView(getContext(), viewgroup);
		}
		// The tag must be the Image4 holder placed there by Image4.getView, or this cast fails.
		Image4 temp = (Image4) view.getTag();
		temp.set(item);
		return view;
	}
}

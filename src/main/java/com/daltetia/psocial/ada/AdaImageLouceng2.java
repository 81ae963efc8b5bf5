/*
 * Shows one ImageLouceng2 row per string, building a row only when no recycled view is supplied.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.ImageLouceng2;

import java.util.List;

public class AdaImageLouceng2 extends MAdapter<String> {

	public AdaImageLouceng2(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = ImageLouceng2.getView(getContext(), viewgroup);
		}
		// The cast relies on ImageLouceng2.getView having stored an ImageLouceng2 as the view's
		// tag.
		ImageLouceng2 temp = (ImageLouceng2) view.getTag();
		temp.set(item);
		return view;
	}
}

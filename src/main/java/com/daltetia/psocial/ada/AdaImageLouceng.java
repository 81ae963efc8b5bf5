/*
 * Shows one ImageLouceng row per string, building a row only when no recycled view is supplied.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.ImageLouceng;

import java.util.List;

public class AdaImageLouceng extends MAdapter<String> {

	public AdaImageLouceng(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = ImageLouceng.getView(getContext(), viewgroup);
		}
		// The cast relies on ImageLouceng.getView having stored an ImageLouceng as the view's tag.
		ImageLouceng temp = (ImageLouceng) view.getTag();
		temp.set(item);
		return view;
	}
}

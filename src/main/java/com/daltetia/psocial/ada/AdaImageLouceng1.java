/*
 * Shows one ImageLouceng1 row per string, building a row only when no recycled view is supplied.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.ImageLouceng1;

import java.util.List;

public class AdaImageLouceng1 extends MAdapter<String> {

	public AdaImageLouceng1(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = ImageLouceng1.getView(getContext(), viewgroup);
		}
		// The cast relies on ImageLouceng1.getView having stored an ImageLouceng1 as the view's
		// tag.
		ImageLouceng1 temp = (ImageLouceng1) view.getTag();
		temp.set(item);
		return view;
	}
}

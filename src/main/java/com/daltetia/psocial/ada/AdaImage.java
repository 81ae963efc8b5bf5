/*
 * Fills each row with one string from the list through the Image holder kept in the row's tag.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Image;

import java.util.List;

public class AdaImage extends MAdapter<String> {

	public AdaImage(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		// A new row is built only when no recycled view is offered for reuse.
		if (view == null) {
			view = Image.getView(getContext(), viewgroup);
		}
		Image temp = (Image) view.getTag();
		temp.set(item);
		return view;
	}
}

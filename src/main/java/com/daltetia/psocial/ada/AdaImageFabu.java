/*
 * Binds each string in the list to an ImageFabu row, reusing recycled views and their holder.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.ImageFabu;

import java.util.List;

public class AdaImageFabu extends MAdapter<String> {

	public AdaImageFabu(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = ImageFabu.getView(getContext(), viewgroup);
		}
		// Recycled views keep their ImageFabu holder, so the only work per position is the set
		// call.
		ImageFabu temp = (ImageFabu) view.getTag();
		temp.set(item);
		return view;
	}
}

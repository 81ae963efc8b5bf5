/*
 * Fills one Image3 row per string, building the row once and then reusing it with its holder.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Image3;

import java.util.List;

public class AdaImage3 extends MAdapter<String> {

	public AdaImage3(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = Image3.getView(getContext(), viewgroup);
		}
		// Reused rows still hold their Image3 tag, so only set runs again for the new string.
		Image3 temp = (Image3) view.getTag();
		temp.set(item);
		return view;
	}
}

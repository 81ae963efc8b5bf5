/*
 * Fills one PengyouquanTopNew row per string, reusing recycled views together with the holder in
 * their tag.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.PengyouquanTopNew;

import java.util.List;

public class AdaPengyouquanTopNew extends MAdapter<String> {

	public AdaPengyouquanTopNew(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = PengyouquanTopNew.getView(getContext(), viewgroup);
		}
		// The cast requires PengyouquanTopNew.getView to store a PengyouquanTopNew as the tag.
		PengyouquanTopNew temp = (PengyouquanTopNew) view.getTag();
		temp.set(item);
		return view;
	}
}

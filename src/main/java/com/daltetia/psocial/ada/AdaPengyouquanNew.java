/*
 * Fills one PengyouquanNew row per string, reusing recycled views together with the holder in
 * their tag.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.PengyouquanNew;

import java.util.List;

public class AdaPengyouquanNew extends MAdapter<String> {

	public AdaPengyouquanNew(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = PengyouquanNew.getView(getContext(), viewgroup);
		}
		// The cast requires PengyouquanNew.getView to store a PengyouquanNew as the tag.
		PengyouquanNew temp = (PengyouquanNew) view.getTag();
		temp.set(item);
		return view;
	}
}

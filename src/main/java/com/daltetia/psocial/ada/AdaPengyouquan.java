/*
 * Fills one Pengyouquan row per string, reusing recycled views together with the holder in their
 * tag.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Pengyouquan;

import java.util.List;

public class AdaPengyouquan extends MAdapter<String> {

	public AdaPengyouquan(Context context, List<String> lstData) {
		super(context, lstData);
	}

	@Override
	public View getview(int i, View view, ViewGroup viewgroup) {
		final String item = this.get(i);
		if (view == null) {
			view = Pengyouquan.getView(getContext(), viewgroup);
		}
		// The cast requires Pengyouquan.getView to store a Pengyouquan as the tag.
		Pengyouquan temp = (Pengyouquan) view.getTag();
		temp.set(item);
		return view;
	}
}

/*
 * Lists ModelJiaGe entries through PopJiageShaixuan holders, giving each holder its entry plus the
 * one first string passed at construction.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.PopJiageShaixuan;
import com.app.taoxin.view.ModelJiaGe;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaPopJiageShaixuan extends MAdapter<ModelJiaGe> {

	/**
	 * Public and set here only by the constructor; each row receives whatever value it holds at
	 * bind time.
	 */
	public String first;

	public AdaPopJiageShaixuan(Context context, List<ModelJiaGe> list,
			String first) {
		super(context, list);
		this.first = first;
	}

	@Override
	public View getview(int i, View view, ViewGroup viewGroup) {
		ModelJiaGe item = get(i);
		if (view == null) {
			view = PopJiageShaixuan.getView(getContext(), viewGroup);
		}
		PopJiageShaixuan tag = (PopJiageShaixuan) view.getTag();
		tag.set(item,first);
		return view;
	}
}

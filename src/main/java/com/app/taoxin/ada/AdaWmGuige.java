/*
 * Fills WmGuige rows from MScSn entries. Each holder gets its position and the DiaWmGuiGe supplied
 * at construction alongside the entry.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.dialog.DiaWmGuiGe;
import com.app.taoxin.item.WmGuige;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScSn;

import java.util.List;

public class AdaWmGuige extends MAdapter<MScSn> {

	/**
	 * The same dialog instance is handed to every row of this adapter.
	 */
	DiaWmGuiGe dia;

	public AdaWmGuige(Context context, List<MScSn> list, DiaWmGuiGe dia) {
		super(context, list);
		this.dia = dia;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MScSn item = get(position);
		if (convertView == null)
			convertView = WmGuige.getView(getContext(), parent);
		WmGuige holder = (WmGuige) convertView.getTag();
		holder.set(item,position, dia);
		return convertView;
	}

}

/*
 * Renders strings as TxRengouGuanfang rows, reusing a recycled row when present and otherwise
 * creating one. The holder read from the row's tag is then refreshed with the string.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxRengouGuanfang;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTxRengouGuanfang extends MAdapter<String> {

	public AdaTxRengouGuanfang(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = TxRengouGuanfang.getView(getContext(), parent);
		TxRengouGuanfang holder = (TxRengouGuanfang) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

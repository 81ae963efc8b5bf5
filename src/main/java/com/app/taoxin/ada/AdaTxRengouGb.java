/*
 * Binds the string at each position to a TxRengouGb row. Recycled rows are kept, new ones are
 * built by TxRengouGb.getView, and the tagged holder takes the string.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxRengouGb;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTxRengouGb extends MAdapter<String> {

	public AdaTxRengouGb(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = TxRengouGb.getView(getContext(), parent);
		TxRengouGb holder = (TxRengouGb) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

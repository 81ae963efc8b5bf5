/*
 * Adapts a string list to TxShejiaoTop rows. Recycled rows are reused, and the tagged holder is
 * refilled with the string at the requested position on each call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.TxShejiaoTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaTxShejiaoTop extends MAdapter<String> {

	public AdaTxShejiaoTop(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = TxShejiaoTop.getView(getContext(), parent);
		TxShejiaoTop holder = (TxShejiaoTop) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

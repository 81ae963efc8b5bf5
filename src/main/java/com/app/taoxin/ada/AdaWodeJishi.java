/*
 * Presents MMarketInfo entries in WodeJishi rows. New rows come from WodeJishi.getView only when
 * none is recycled, and the holder in the tag is refilled on each call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.WodeJishi;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MMarketInfo;

import java.util.List;

public class AdaWodeJishi extends MAdapter<MMarketInfo> {

	public AdaWodeJishi(Context context, List<MMarketInfo> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MMarketInfo item = get(position);
		if (convertView == null)
			convertView = WodeJishi.getView(getContext(), parent);
		WodeJishi holder = (WodeJishi) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

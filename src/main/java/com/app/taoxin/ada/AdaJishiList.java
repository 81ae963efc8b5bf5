/*
 * Binds MMarketInfo entries to list rows. A recycled row is reused when present; otherwise
 * JishiList.getView creates one. Each entry is then passed to the JishiList holder kept in the
 * row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.JishiList;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MMarketInfo;

import java.util.List;

public class AdaJishiList extends MAdapter<MMarketInfo> {

	public AdaJishiList(Context context, List<MMarketInfo> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MMarketInfo item = get(position);
		convertView = convertView != null ? convertView : JishiList.getView(getContext(), parent);
		JishiList holder = (JishiList) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

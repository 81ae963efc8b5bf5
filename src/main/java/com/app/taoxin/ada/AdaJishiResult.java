package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.JishiResult;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MMarketInfo;

import java.util.List;

public class AdaJishiResult extends MAdapter<MMarketInfo> {

	public AdaJishiResult(Context context, List<MMarketInfo> list) {
		super(context, list);
	}

	/**
	 * Reuses convertView when given. Its tag must be a JishiResult holder, and the item is bound
	 * again on each call.
	 */
	@Override
	public View getview(final int position, View convertView, ViewGroup parent) {
		final MMarketInfo item = get(position);
		convertView = convertView != null ? convertView : JishiResult.getView(getContext(), parent);
		JishiResult holder = (JishiResult) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

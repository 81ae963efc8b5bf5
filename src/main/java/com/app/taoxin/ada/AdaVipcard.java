/*
 * Binds MStoreCardLog entries to Vipcard rows. Each holder is passed a type value chosen when the
 * adapter is built.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Vipcard;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MStoreCardLog;

import java.util.List;

public class AdaVipcard extends MAdapter<MStoreCardLog> {
	/**
	 * Stays 1 when the two-argument constructor is used; the three-argument constructor overrides
	 * it.
	 */
	double type = 1;

	public AdaVipcard(Context context, List<MStoreCardLog> list) {
		super(context, list);
	}

	public AdaVipcard(Context context, List<MStoreCardLog> list, double type) {
		super(context, list);
		this.type = type;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MStoreCardLog item = get(position);
		if (convertView == null)
			convertView = Vipcard.getView(getContext(), parent);
		Vipcard holder = (Vipcard) convertView.getTag();
		holder.set(item, type);
		return convertView;
	}

}

/*
 * Supplies VipZuo1You2 rows for each position of a string list. A recycled row is reused when
 * given; otherwise one is built through VipZuo1You2.getView.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.VipZuo1You2;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaVipZuo1You2 extends MAdapter<String> {

	public AdaVipZuo1You2(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null)
			convertView = VipZuo1You2.getView(getContext(), parent);
		VipZuo1You2 holder = (VipZuo1You2) convertView.getTag();
		return convertView;
	}

}

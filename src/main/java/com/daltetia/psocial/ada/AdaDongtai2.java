/*
 * Adapts a list of Strings to Dongtai2 rows built by Dongtai2.getView; a reused convertView is
 * returned as given, and a new row is built only when it is null.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.item.Dongtai2;

import java.util.List;

public class AdaDongtai2 extends MAdapter<String> {

	public AdaDongtai2(Context context, List<String> data) {
		super(context, data);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		String item = get(position);
		if (convertView == null) {
			convertView = Dongtai2.getView(getContext(), parent);
		}
		Dongtai2 tag = (Dongtai2) convertView.getTag();
		return convertView;
	}

}

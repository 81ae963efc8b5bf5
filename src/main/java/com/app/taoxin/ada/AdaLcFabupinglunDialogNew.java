/*
 * Supplies rows from LcFabupinglunDialogNew for a list of strings. A recycled view is returned as
 * it is, and a new row is built through LcFabupinglunDialogNew.getView only when convertView is
 * null.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.LcFabupinglunDialogNew;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaLcFabupinglunDialogNew extends MAdapter<String> {

	public AdaLcFabupinglunDialogNew(Context context, List<String> list) {
		super(context, list);
	}

	
	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		convertView = convertView != null ? convertView : LcFabupinglunDialogNew.getView(getContext(), parent);
		LcFabupinglunDialogNew holder = (LcFabupinglunDialogNew) convertView.getTag();
		return convertView;
	}

}

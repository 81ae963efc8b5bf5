/*
 * Binds MCategory entries to rows from ManageRange. A recycled row is reused when present;
 * otherwise ManageRange.getView builds one, and the category is handed to the ManageRange holder
 * read from the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ManageRange;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaManageRange extends MAdapter<MCategory> {

	public AdaManageRange(Context context, List<MCategory> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MCategory item = get(position);
		convertView = convertView != null ? convertView : ManageRange.getView(getContext(), parent);
		ManageRange holder = (ManageRange) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

/*
 * Binds MCate entries to rows from ManageRangeSon. A recycled row is reused when present;
 * otherwise ManageRangeSon.getView builds one, and the entry is handed to the ManageRangeSon
 * holder kept in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ManageRangeSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaManageRangeSon extends MAdapter<MCate> {

	public AdaManageRangeSon(Context context, List<MCate> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MCate item = get(position);
		convertView = convertView != null ? convertView : ManageRangeSon.getView(getContext(), parent);
		ManageRangeSon holder = (ManageRangeSon) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

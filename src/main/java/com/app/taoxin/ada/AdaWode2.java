/*
 * Binds MUser records to Wode2 rows, reusing a recycled row or building one. The user at that
 * position is then passed to the holder read from the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Wode2;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUser;

import java.util.List;

public class AdaWode2 extends MAdapter<MUser> {

	public AdaWode2(Context context, List<MUser> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MUser item = get(position);
		if (convertView == null)
			convertView = Wode2.getView(getContext(), parent);
		Wode2 holder = (Wode2) convertView.getTag();
		holder.set(item);
		return convertView;
	}

}

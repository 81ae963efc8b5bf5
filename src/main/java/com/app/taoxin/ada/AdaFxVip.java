/*
 * Binds each MAct to an FxVip row, building a view only when nothing is recycled and rebinding the
 * holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxVip;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MAct;

import java.util.List;

/**
 * Member activities, one FxVip row each.
 */
public class AdaFxVip extends MAdapter<MAct> {

	public AdaFxVip(Context context, List<MAct> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// Reused views skip building, so the bind below does all updating.
		if (convertView == null) {
			convertView = FxVip.getView(getContext(), parent);
		}
		((FxVip) convertView.getTag()).set(get(position));
		return convertView;
	}
}

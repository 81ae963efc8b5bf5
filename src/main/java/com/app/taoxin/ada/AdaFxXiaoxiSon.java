/*
 * Binds each MNotify to an FxXiaoxiSon row, building a view only when nothing is recycled and
 * rebinding the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxXiaoxiSon;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotify;

import java.util.List;

/**
 * Notifications, one FxXiaoxiSon row each.
 */
public class AdaFxXiaoxiSon extends MAdapter<MNotify> {

	public AdaFxXiaoxiSon(Context context, List<MNotify> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// Reused views skip building, so the bind below does all updating.
		if (convertView == null) {
			convertView = FxXiaoxiSon.getView(getContext(), parent);
		}
		((FxXiaoxiSon) convertView.getTag()).set(get(position));
		return convertView;
	}
}

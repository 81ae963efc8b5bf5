/*
 * Binds each MMiniGoods to an FxQianggou row, building a view only when nothing is recycled and
 * rebinding the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxQianggou;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

/**
 * Flash-sale goods, one FxQianggou row each.
 */
public class AdaFxQianggou extends MAdapter<MMiniGoods> {

	public AdaFxQianggou(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		// A recycled view is rebound rather than rebuilt, so the bind must reset every field.
		if (convertView == null) {
			convertView = FxQianggou.getView(getContext(), parent);
		}
		((FxQianggou) convertView.getTag()).set(get(position));
		return convertView;
	}
}

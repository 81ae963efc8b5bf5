/*
 * Binds the public MSalesAct item to a GvMenuSon view, which is built only when view is null; item
 * is null until a caller assigns it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GvMenuSon;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MSalesAct;

public class CardGvMenuSon extends Card<MSalesAct> {
	public MSalesAct item;

	public CardGvMenuSon() {
		this.type = 8240;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GvMenuSon.getView(context, null);
		GvMenuSon fragment = (GvMenuSon) view.getTag();
		fragment.set(item);
		return view;
	}
}

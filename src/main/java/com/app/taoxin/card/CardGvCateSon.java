/*
 * Binds the public MStoreCate item to the GvCateSon tag object of a new or passed-in view; the
 * no-argument constructor leaves item null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GvCateSon;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MStoreCate;

public class CardGvCateSon extends Card<MStoreCate> {
	public MStoreCate item;

	public CardGvCateSon() {
		this.type = 8151;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GvCateSon.getView(context, null);
		GvCateSon fragment = (GvCateSon) view.getTag();
		fragment.set(item);
		return view;
	}
}

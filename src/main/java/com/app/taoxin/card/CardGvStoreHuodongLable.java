/*
 * Supplies a view from GvStoreHuodongLable when view is null and otherwise returns the given one;
 * its tag is cast but receives no item, and type is the only field the constructor sets.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GvStoreHuodongLable;
import com.mdx.framework.adapter.Card;

public class CardGvStoreHuodongLable extends Card<String> {
	public String item;

	public CardGvStoreHuodongLable() {
		this.type = 8237;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GvStoreHuodongLable.getView(context, null);
		GvStoreHuodongLable activity = (GvStoreHuodongLable) view.getTag();
		return view;
	}
}

/*
 * Binds the mid string to the tag object of a GoodsCaini view, building the view only when none is
 * given.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsCaini;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoodsList;

public class CardGoodsCaini extends Card<MMiniGoodsList> {
	public MMiniGoodsList item;
	private String mid;

	/**
	 * This constructor stores item only, so mid keeps its default null, which is what getView then
	 * passes to set.
	 */
	public CardGoodsCaini(MMiniGoodsList item) {
		this.type = 8249;
		this.item = item;
	}
	public CardGoodsCaini(String mid) {
		this.type = 8249;
		this.mid=mid;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodsCaini.getView(context, null);
		GoodsCaini fragment = (GoodsCaini) view.getTag();
		fragment.set(mid);
		return view;
	}
}

/*
 * Shows the public item string through a GoodsduihuanCode view, creating the view when view is
 * null and calling set on its tag object every time.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsduihuanCode;
import com.mdx.framework.adapter.Card;

public class CardGoodsduihuanCode extends Card<String> {
	public String item;

	public CardGoodsduihuanCode() {
		this.type = 8047;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = GoodsduihuanCode.getView(context, null);
		GoodsduihuanCode fragment = (GoodsduihuanCode) view.getTag();
		fragment.set(item);
		return view;
	}
}

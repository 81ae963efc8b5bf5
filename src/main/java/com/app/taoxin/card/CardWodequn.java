/*
 * Returns a Wodequn view, creating one when contentView is null. Its holder is read from the tag
 * but nothing is set on it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Wodequn;
import com.mdx.framework.adapter.Card;

public class CardWodequn extends Card<String> {
	public String item;

	public CardWodequn() {
		type = 8122;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = Wodequn.getView(mContext, null);
		Wodequn settlement = (Wodequn) contentView.getTag();
		return contentView;
	}
}

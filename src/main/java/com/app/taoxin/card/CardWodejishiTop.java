/*
 * Binds the String item to a WodejishiTop view, reusing the holder in a recycled view's tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.WodejishiTop;
import com.mdx.framework.adapter.Card;

public class CardWodejishiTop extends Card<String> {
	public String item;

	public CardWodejishiTop() {
		type = 8189;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = WodejishiTop.getView(mContext, null, "");
		WodejishiTop settlement = (WodejishiTop) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

/*
 * Binds the String item to a TxFriendTop view on every call, creating the view on first use and
 * rebinding the tagged holder of a recycled view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxFriendTop;
import com.mdx.framework.adapter.Card;

public class CardTxFriendTop extends Card<String> {
	public String item;

	public CardTxFriendTop() {
		type = 8275;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxFriendTop.getView(mContext, null);
		TxFriendTop settlement = (TxFriendTop) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

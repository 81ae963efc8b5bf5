/*
 * Provides a TxNewFriend view, building it only when contentView is null. Nothing is set on the
 * holder, so the returned view shows whatever it already held.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxNewFriend;
import com.mdx.framework.adapter.Card;

public class CardTxNewFriend extends Card<String> {
	public String item;

	public CardTxNewFriend() {
		type = 8176;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxNewFriend.getView(mContext, null);
		TxNewFriend settlement = (TxNewFriend) contentView.getTag();
		return contentView;
	}
}

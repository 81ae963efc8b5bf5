/*
 * Supplies a TxWodehaoyou view, created only when contentView is null. The holder is taken from
 * the tag but nothing is bound, so the view's content is left as it was.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxWodehaoyou;
import com.mdx.framework.adapter.Card;

public class CardTxWodehaoyou extends Card<String> {
	public String item;

	public CardTxWodehaoyou() {
		type = 8056;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxWodehaoyou.getView(mContext, null);
		TxWodehaoyou settlement = (TxWodehaoyou) contentView.getTag();
		return contentView;
	}
}

/*
 * Binds the String item to a TxRengouNew view, creating the view on first use and rebinding the
 * holder kept in the tag of a recycled view.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxRengouNew;
import com.mdx.framework.adapter.Card;

public class CardTxRengouNew extends Card<String> {
	public String item;

	public CardTxRengouNew() {
		type = 8173;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxRengouNew.getView(mContext, null);
		TxRengouNew settlement = (TxRengouNew) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

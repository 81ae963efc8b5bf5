/*
 * Returns a TxShiyong view, building it when contentView is null. Its tagged holder is read but
 * given no data, so item is not shown.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxShiyong;
import com.mdx.framework.adapter.Card;

public class CardTxShiyong extends Card<String> {
	public String item;

	public CardTxShiyong() {
		type = 8239;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxShiyong.getView(mContext, null);
		TxShiyong settlement = (TxShiyong) contentView.getTag();
		return contentView;
	}
}

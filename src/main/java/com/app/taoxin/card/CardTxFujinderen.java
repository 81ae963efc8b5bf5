/*
 * Supplies a TxFujinderen view. getView builds one when contentView is null, reads its tag into a
 * holder and returns the view without passing any data to it.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxFujinderen;
import com.mdx.framework.adapter.Card;

public class CardTxFujinderen extends Card<String> {
	public String item;

	public CardTxFujinderen() {
		type = 8060;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxFujinderen.getView(mContext, null);
		TxFujinderen settlement = (TxFujinderen) contentView.getTag();
		return contentView;
	}
}

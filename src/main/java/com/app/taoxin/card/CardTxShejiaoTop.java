/*
 * Binds the String item to a TxShejiaoTop view. A fresh view is made when none is passed in;
 * otherwise the existing holder from the tag is updated.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxShejiaoTop;
import com.mdx.framework.adapter.Card;

public class CardTxShejiaoTop extends Card<String> {
	public String item;

	public CardTxShejiaoTop() {
		type = 8142;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxShejiaoTop.getView(mContext, null);
		TxShejiaoTop settlement = (TxShejiaoTop) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

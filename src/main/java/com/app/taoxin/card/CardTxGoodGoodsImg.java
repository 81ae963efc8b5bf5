/*
 * Returns a TxGoodGoodsImg view, created through TxGoodGoodsImg.getView when none is passed in.
 * The item field is not handed to the view here, so the view keeps its current content.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxGoodGoodsImg;
import com.mdx.framework.adapter.Card;

public class CardTxGoodGoodsImg extends Card<String> {
	public String item;

	public CardTxGoodGoodsImg() {
		type = 8232;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxGoodGoodsImg.getView(mContext, null);
		TxGoodGoodsImg settlement = (TxGoodGoodsImg) contentView.getTag();
		return contentView;
	}
}

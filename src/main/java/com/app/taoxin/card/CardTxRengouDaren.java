/*
 * Binds the String item to a TxRengouDaren view, inflating one when contentView is null and
 * otherwise updating the holder found in the reused view's tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxRengouDaren;
import com.mdx.framework.adapter.Card;

public class CardTxRengouDaren extends Card<String> {
	public String item;

	public CardTxRengouDaren() {
		type = 8143;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxRengouDaren.getView(mContext, null);
		TxRengouDaren settlement = (TxRengouDaren) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

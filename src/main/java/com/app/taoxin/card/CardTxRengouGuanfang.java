/*
 * Binds the String item to a TxRengouGuanfang view. When contentView is null one is built; either
 * way the holder from the view's tag receives item before the view is returned.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxRengouGuanfang;
import com.mdx.framework.adapter.Card;

public class CardTxRengouGuanfang extends Card<String> {
	public String item;

	public CardTxRengouGuanfang() {
		type = 8246;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxRengouGuanfang.getView(mContext, null);
		TxRengouGuanfang settlement = (TxRengouGuanfang) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

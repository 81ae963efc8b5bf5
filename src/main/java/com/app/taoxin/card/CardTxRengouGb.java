/*
 * Shows the String item through a TxRengouGb view. A new view is made only when contentView is
 * null, and the holder in its tag is rebound on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxRengouGb;
import com.mdx.framework.adapter.Card;

public class CardTxRengouGb extends Card<String> {
	public String item;

	public CardTxRengouGb() {
		type = 8278;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = TxRengouGb.getView(mContext, null);
		TxRengouGb settlement = (TxRengouGb) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

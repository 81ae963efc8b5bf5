/*
 * Shows the String item in a TxRengouTop view. The view is built only when contentView is null,
 * and the TxRengouTop holder in its tag is updated on each call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TxRengouTop;
import com.mdx.framework.adapter.Card;

public class CardTxRengouTop extends Card<String> {
	public String item;

	public CardTxRengouTop() {
		type = 8079;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null) {
			contentView = TxRengouTop.getView(mContext, null);
		}
		TxRengouTop top = (TxRengouTop) contentView.getTag();
		top.set(item);
		return contentView;
	}
}

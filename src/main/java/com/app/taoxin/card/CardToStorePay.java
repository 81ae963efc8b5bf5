/*
 * Binds the MStoreDirectOrder in item to a ToStorePay row view. A null contentView gets a fresh
 * view; a reused one must carry a ToStorePay tag, or the cast throws ClassCastException.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ToStorePay;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MStoreDirectOrder;

public class CardToStorePay extends Card<MStoreDirectOrder> {
	public MStoreDirectOrder item;

	public CardToStorePay() {
		type = 8202;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = ToStorePay.getView(mContext, null);
		ToStorePay settlement = (ToStorePay) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

/*
 * Binds the MMarketInfo in item to a WodeJishi view. The view is made when contentView is null,
 * and otherwise the WodeJishi holder in its tag is reused and updated.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.WodeJishi;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MMarketInfo;

public class CardWodeJishi extends Card<MMarketInfo> {
	public MMarketInfo item;

	public CardWodeJishi() {
		type = 8015;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = WodeJishi.getView(mContext, null);
		WodeJishi settlement = (WodeJishi) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

/*
 * Binds the MStoreCardLog in item to a Vipcard view. The view is made through Vipcard.getView when
 * contentView is null; otherwise the holder in the reused view's tag is updated.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Vipcard;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStoreCardLog;

public class CardVipcard extends Card<MStoreCardLog> {
	public MStoreCardLog item;

	public CardVipcard() {
		type = 8064;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = Vipcard.getView(mContext, null);
		Vipcard settlement = (Vipcard) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

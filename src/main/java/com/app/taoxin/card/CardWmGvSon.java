/*
 * Shows the MScSnSon in item through a WmGvSon view. A new view is built only when contentView is
 * null, and the holder from its tag is rebound on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.WmGvSon;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScSnSon;

public class CardWmGvSon extends Card<MScSnSon> {
	public MScSnSon item;

	public CardWmGvSon() {
		type = 8236;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = WmGvSon.getView(mContext, null);
		WmGvSon settlement = (WmGvSon) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

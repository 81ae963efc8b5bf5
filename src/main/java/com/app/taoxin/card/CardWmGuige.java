/*
 * Binds the MScSn in item to a WmGuige view, creating the view when contentView is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.WmGuige;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MScSn;

public class CardWmGuige extends Card<MScSn> {
	public MScSn item;

	public CardWmGuige() {
		type = 8193;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = WmGuige.getView(mContext, null);
		WmGuige settlement = (WmGuige) contentView.getTag();
		// Besides item, the holder always receives the constant 0 and a null third argument on
		// each bind.
		settlement.set(item,0,null);
		return contentView;
	}
}

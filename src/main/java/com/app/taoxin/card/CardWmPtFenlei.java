/*
 * Binds the String item to a WmPtFenlei view, creating it when none is passed in and otherwise
 * updating the WmPtFenlei holder stored in the view's tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.WmPtFenlei;
import com.mdx.framework.adapter.Card;

public class CardWmPtFenlei extends Card<String> {
	public String item;

	public CardWmPtFenlei() {
		type = 8149;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = WmPtFenlei.getView(mContext, null);
		WmPtFenlei settlement = (WmPtFenlei) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

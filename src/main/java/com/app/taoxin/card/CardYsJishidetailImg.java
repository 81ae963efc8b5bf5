/*
 * Shows the String item in a YsJishidetailImg view, inflating the view only when none is passed in
 * and rebinding the holder from its tag each time.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.YsJishidetailImg;
import com.mdx.framework.adapter.Card;

public class CardYsJishidetailImg extends Card<String> {
	public String item;

	public CardYsJishidetailImg() {
		type = 8058;
	}

	@Override
	public View getView( Context mContext, View contentView) {
		if (contentView == null)
			contentView = YsJishidetailImg.getView(mContext, null);
		YsJishidetailImg settlement = (YsJishidetailImg) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

/*
 * Binds the String item to a YsShaixuanList view, creating the view on first use and otherwise
 * updating the YsShaixuanList holder kept in the view's tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.YsShaixuanList;
import com.mdx.framework.adapter.Card;

public class CardYsShaixuanList extends Card<String> {
	public String item;

	public CardYsShaixuanList() {
		type = 8094;
	}

	@Override
	public View getView( Context mContext, View contentView) {
		if (contentView == null)
			contentView = YsShaixuanList.getView(mContext, null);
		YsShaixuanList settlement = (YsShaixuanList) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

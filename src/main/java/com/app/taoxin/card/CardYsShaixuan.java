/*
 * Supplies a YsShaixuan view, built when contentView is null. The tagged holder is read but not
 * bound, so item is not displayed.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.YsShaixuan;
import com.mdx.framework.adapter.Card;

public class CardYsShaixuan extends Card<String> {
	public String item;

	public CardYsShaixuan() {
		type = 8008;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = YsShaixuan.getView(mContext, null);
		YsShaixuan settlement = (YsShaixuan) contentView.getTag();
		return contentView;
	}
}

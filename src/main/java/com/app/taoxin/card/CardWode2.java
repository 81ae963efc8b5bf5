/*
 * Shows an MUser through a Wode2 view, creating the view when contentView is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Wode2;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUser;

public class CardWode2 extends Card<MUser> {
	public MUser item;

	/**
	 * Leaves item null and type at its default value; only the other constructor sets both.
	 */
	public CardWode2() {
	}

	public CardWode2(MUser item) {
		this.item = item;
		type = 8890;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null) {
			contentView = Wode2.getView(mContext, null);
		}
		Wode2 tab = (Wode2) contentView.getTag();
		tab.set(item);
		return contentView;
	}
}

/*
 * Shows the String item in a Wode1 view, building the view only when contentView is null and
 * rebinding the tagged holder on every call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Wode1;
import com.mdx.framework.adapter.Card;

public class CardWode1 extends Card<String> {
	public String item;

	public CardWode1() {
		type = 8889;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null) {
			contentView = Wode1.getView(mContext, null);
		}
		Wode1 wode1 = (Wode1) contentView.getTag();
		wode1.set(item);
		return contentView;
	}
}

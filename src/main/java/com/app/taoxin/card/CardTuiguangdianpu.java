/*
 * Binds the String item to a Tuiguangdianpu view. When contentView is null a new view is built;
 * otherwise its tag is cast to Tuiguangdianpu and updated in place.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Tuiguangdianpu;
import com.mdx.framework.adapter.Card;

public class CardTuiguangdianpu extends Card<String> {
	public String item;

	public CardTuiguangdianpu() {
		type = 8196;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = Tuiguangdianpu.getView(mContext, null);
		Tuiguangdianpu settlement = (Tuiguangdianpu) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

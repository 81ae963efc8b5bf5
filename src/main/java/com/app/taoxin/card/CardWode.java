/*
 * Binds item to a Wode view and keeps the most recently bound holder so callers can reach it
 * later.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Wode;
import com.mdx.framework.adapter.Card;

public class CardWode extends Card<String> {
	public String item;
	private Wode mWode;

	public CardWode() {
		type = 8279;
	}

	/**
	 * Returns null until getView has run once; after that it returns the holder from the latest
	 * call.
	 */
	public Wode getmWode() {
		return mWode;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null) {
			contentView = Wode.getView(mContext, null);
		}
		mWode = (Wode) contentView.getTag();
		mWode.set(item);
		return contentView;
	}
}

package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClYouhuiquanImgv;
import com.mdx.framework.adapter.Card;

public class CardClYouhuiquanImgv extends Card<String> {

	public String item;

	public CardClYouhuiquanImgv() {
		type = 8139;

	}

	/**
	 * Reuses any recycled view; its tag must be a ClYouhuiquanImgv or the cast throws
	 * ClassCastException.
	 */
	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClYouhuiquanImgv.getView(context, null);
		}
		ClYouhuiquanImgv tag = (ClYouhuiquanImgv) view.getTag();
		return view;
	}

}

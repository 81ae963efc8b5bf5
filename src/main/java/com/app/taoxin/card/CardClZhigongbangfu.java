/*
 * Shows a ClZhigongbangfu row as a String-typed card: getView inflates the row only when no view
 * is passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClZhigongbangfu;
import com.mdx.framework.adapter.Card;

public class CardClZhigongbangfu extends Card<String> {

	public String item;

	public CardClZhigongbangfu() {
		type = 8092;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClZhigongbangfu.getView(context, null);
		}
		ClZhigongbangfu tag = (ClZhigongbangfu) view.getTag();
		return view;
	}

}

/*
 * Shows a ClYqhongbao row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClYqhongbao;
import com.mdx.framework.adapter.Card;

public class CardClYqhongbao extends Card<String> {

	public String item;

	public CardClYqhongbao() {
		type = 8226;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClYqhongbao.getView(context, null);
		}
		ClYqhongbao tag = (ClYqhongbao) view.getTag();
		return view;
	}

}

/*
 * Shows a ClPindaningDetail row as a String-typed card: getView inflates the row only when no view
 * is passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClPindaningDetail;
import com.mdx.framework.adapter.Card;

public class CardClPindaningDetail extends Card<String> {

	public String item;

	public CardClPindaningDetail() {
		type = 8077;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClPindaningDetail.getView(context, null);
		}
		ClPindaningDetail tag = (ClPindaningDetail) view.getTag();
		return view;
	}

}

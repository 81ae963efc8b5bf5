/*
 * Shows a CltbAct row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbAct;
import com.mdx.framework.adapter.Card;

public class CardCltbAct extends Card<String> {

	public String item;

	public CardCltbAct() {
		type = 8032;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = CltbAct.getView(context, null);
		}
		CltbAct tag = (CltbAct) view.getTag();
		return view;
	}

}

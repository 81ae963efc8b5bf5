/*
 * Shows a ClMyyouhuiquan row as a String-typed card: getView inflates the row only when no view is
 * passed, reads its holder and binds no data.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClMyyouhuiquan;
import com.mdx.framework.adapter.Card;

public class CardClMyyouhuiquan extends Card<String> {

	public String item;

	public CardClMyyouhuiquan() {
		type = 8024;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClMyyouhuiquan.getView(context, null);
		}
		ClMyyouhuiquan tag = (ClMyyouhuiquan) view.getTag();
		return view;
	}

}

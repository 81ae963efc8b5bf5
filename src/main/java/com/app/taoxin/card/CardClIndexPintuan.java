/*
 * Hands the public String item to a ClIndexPintuan row on every getView, inflating the row only
 * for a null view; an unassigned item passes null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClIndexPintuan;
import com.mdx.framework.adapter.Card;

public class CardClIndexPintuan extends Card<String> {

	public String item;

	public CardClIndexPintuan() {
		type = 8184;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = ClIndexPintuan.getView(context, null);
		}
		((ClIndexPintuan) view.getTag()).set(item);
		return view;
	}

}

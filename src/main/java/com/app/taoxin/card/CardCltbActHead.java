/*
 * Hands the public String item to a CltbActHead row on every getView; a null view is inflated
 * through the four-argument factory with nulls for the last three.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.CltbActHead;
import com.mdx.framework.adapter.Card;

public class CardCltbActHead extends Card<String> {

	public String item;

	public CardCltbActHead() {
		type = 8170;

	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = CltbActHead.getView(context, null, null, null);
		}
		((CltbActHead) view.getTag()).set(item);
		return view;
	}

}

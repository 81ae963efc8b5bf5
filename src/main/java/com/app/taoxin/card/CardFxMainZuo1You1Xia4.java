/*
 * Hands the public item string to the FxMainZuo1You1Xia4 tag object of a reused or newly built
 * view; the no-argument constructor sets only type.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainZuo1You1Xia4;
import com.mdx.framework.adapter.Card;

public class CardFxMainZuo1You1Xia4 extends Card<String> {
	public String item;

	public CardFxMainZuo1You1Xia4() {
		this.type = 8898;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainZuo1You1Xia4.getView(context, null);
		((FxMainZuo1You1Xia4) view.getTag()).set(item);
		return view;
	}
}

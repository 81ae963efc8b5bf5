/*
 * Keeps the ModelMore given at construction and hands it to the FxMainShang1Xia2 tag object each
 * time a view is requested, building the view only when none is recycled.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainShang1Xia2;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.adapter.Card;

public class CardFxMainShang1Xia2 extends Card<ModelMore> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainShang1Xia2(ModelMore more) {
		this.type = 8894;
		mModelMore = more;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainShang1Xia2.getView(context, null);
		((FxMainShang1Xia2) view.getTag()).set(mModelMore);
		return view;
	}
}

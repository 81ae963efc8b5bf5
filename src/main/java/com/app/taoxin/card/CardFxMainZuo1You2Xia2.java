/*
 * Carries one ModelMore and pushes it into the FxMainZuo1You2Xia2 holder in the view's tag every
 * time the view is requested, so a recycled view shows this card's model.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainZuo1You2Xia2;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.adapter.Card;

public class CardFxMainZuo1You2Xia2 extends Card<ModelMore> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainZuo1You2Xia2(ModelMore more) {
		this.type = 8893;
		mModelMore = more;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainZuo1You2Xia2.getView(context, null);
		((FxMainZuo1You2Xia2) view.getTag()).set(mModelMore);
		return view;
	}
}

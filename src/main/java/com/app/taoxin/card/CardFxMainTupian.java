/*
 * Binds the ModelMore received in the constructor to a view from FxMainTupian, creating the view
 * when view is null and otherwise reusing the view the caller passes back.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainTupian;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.adapter.Card;

public class CardFxMainTupian extends Card<ModelMore> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainTupian(ModelMore more) {
		this.type = 8272;
		mModelMore = more;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainTupian.getView(context, null);
		((FxMainTupian) view.getTag()).set(mModelMore);
		return view;
	}
}

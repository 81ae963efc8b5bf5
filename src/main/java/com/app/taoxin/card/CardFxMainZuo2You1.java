/*
 * Rebinds a reused FxMainZuo2You1 view with the ModelMore stored by the constructor, or builds a
 * new view first when view is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainZuo2You1;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.adapter.Card;

public class CardFxMainZuo2You1 extends Card<String> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainZuo2You1(ModelMore more) {
		this.type = 8895;
		mModelMore = more;
	}

	@Override
	public View getView(Context context, View view) {
		// A non-null view has to carry a FxMainZuo2You1 tag, or the cast throws
		// ClassCastException.
		if (view == null)
			view = FxMainZuo2You1.getView(context, null);
		((FxMainZuo2You1) view.getTag()).set(mModelMore);
		return view;
	}
}

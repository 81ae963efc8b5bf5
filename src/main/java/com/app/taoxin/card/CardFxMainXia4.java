/*
 * Stores a ModelMore and, on each getView call, takes the FxMainXia4 holder from the view's tag
 * and gives it that model; a new view is built only when none is supplied.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainXia4;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.adapter.Card;

public class CardFxMainXia4 extends Card<String> {
	public String item;
	public ModelMore mModelMore;

	public CardFxMainXia4(ModelMore more) {
		this.type = 8897;
		mModelMore = more;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null)
			view = FxMainXia4.getView(context, null);
		FxMainXia4 activity = (FxMainXia4) view.getTag();
		activity.set(mModelMore);
		return view;
	}
}

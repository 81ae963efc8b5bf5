/*
 * Wraps a ModelMRHD array so a list can show it through FxMainMeirihaodian, whose tag object
 * receives the array on every getView call.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainMeirihaodian;
import com.app.taoxin.view.ModelMRHD;
import com.mdx.framework.adapter.Card;

public class CardFxMainMeirihaodian extends Card<ModelMRHD[]> {
	public ModelMRHD[] item;

	public CardFxMainMeirihaodian(ModelMRHD[] mrhdItem) {
		this.type = 8042;
		item = mrhdItem;
	}

	@Override
	public View getView(Context context, View view) {
		// A reused view must come from FxMainMeirihaodian.getView, or the tag cast throws.
		if (view == null)
			view = FxMainMeirihaodian.getView(context, null);
		((FxMainMeirihaodian) view.getTag()).set(item);
		return view;
	}
}

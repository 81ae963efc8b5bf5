/*
 * Holds a ModelShiYZhX array from the constructor and binds it to the tag object of a view made by
 * FxMainShiyongzhongxin, reusing a passed-in view when there is one.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.FxMainShiyongzhongxin;
import com.app.taoxin.view.ModelShiYZhX;
import com.mdx.framework.adapter.Card;

public class CardFxMainShiyongzhongxin extends Card<ModelShiYZhX[]> {
	public ModelShiYZhX[] mModelShiYZhXs;

	public CardFxMainShiyongzhongxin(ModelShiYZhX[] modelShiYZhXs) {
		this.type = 8087;
		mModelShiYZhXs = modelShiYZhXs;
	}

	@Override
	public View getView(Context context, View view) {
		// The tag cast only works if any reused view came from this same factory.
		if (view == null)
			view = FxMainShiyongzhongxin.getView(context, null);
		((FxMainShiyongzhongxin) view.getTag()).set(mModelShiYZhXs);
		return view;
	}
}

package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.TiezidetailTop;

/**
 * Type code 0x1F6C, one above CardTiezidetailNew.
 */
public class CardTiezidetailTop extends Card<String>{
	public CardTiezidetailTop() {
		type = 0x1F6C;
	}

	public java.lang.String item;

	/**
	 * A reused view must carry a TiezidetailTop tag, or the cast below throws.
	 */
	public View getView(Context paramContext, View paramView) {
		View localView = null;
		if (paramView == null)
			localView = TiezidetailTop.getView(paramContext, null);
		else
			localView = paramView;
			// This runs for both built and reused views, so the current item is always bound.
			TiezidetailTop tag = (TiezidetailTop) localView.getTag();
			tag.set(item);
			return localView;
	}

}

package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.TiezidetailTopNew;

/**
 * Type code 0x1F6D, next in the package sequence.
 */
public class CardTiezidetailTopNew extends Card<String>{
	public CardTiezidetailTopNew() {
		type = 0x1F6D;
	}

	public java.lang.String item;

	/**
	 * A reused view must carry a TiezidetailTopNew tag, or the cast below throws.
	 */
	public View getView(Context paramContext, View paramView) {
		View localView = null;
		if (paramView == null)
			localView = TiezidetailTopNew.getView(paramContext, null);
		else
			localView = paramView;
			// This runs for both branches above. The indentation does not mark a block.
			TiezidetailTopNew tag = (TiezidetailTopNew) localView.getTag();
			tag.set(item);
			return localView;
	}

}

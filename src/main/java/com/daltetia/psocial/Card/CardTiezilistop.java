package com.daltetia.psocial.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.psocial.item.Tiezilistop;

/**
 * Type code 0x1F6E, next in the package sequence.
 */
public class CardTiezilistop extends Card<String>{
    public CardTiezilistop() {
	type = 0x1F6E;
    }

    public java.lang.String item;

    /**
     * A view is inflated only when none is given. Otherwise the passed view is returned.
     */
    public View getView(Context paramContext, View paramView) {
	View localView = paramView;
	if (localView == null) {
	    localView = Tiezilistop.getView(paramContext, null);
	}
	// The cast requires a reused view to carry a Tiezilistop tag.
	Tiezilistop localTiezilistop = (Tiezilistop)localView.getTag();
	return localView;
    }

}

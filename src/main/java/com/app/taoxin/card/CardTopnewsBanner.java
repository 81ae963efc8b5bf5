/*
 * Shows an MFocusList in a TopnewsBanner view, creating the view when contentView is null.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TopnewsBanner;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MFocusList;

public class CardTopnewsBanner extends Card<MFocusList>{

	public CardTopnewsBanner() {
		type = 8119;
	}
	public MFocusList item;


	@Override
	public View getView(Context mContext, View contentView) {
		if(contentView==null){
			contentView = TopnewsBanner.getView(mContext, null);
		}
		TopnewsBanner banner =(TopnewsBanner) contentView.getTag();
		 // item is taken from getData() before binding, so the banner shows the card's current
		 // data, not a value placed in item earlier.
		 item =getData();
		 banner.set(item);
		return contentView;
	}

}

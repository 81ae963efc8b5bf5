/*
 * Wraps one MCashTicketPack as a checkable list card and binds it into a ClGuanyingquanBuy row;
 * the holder takes the pack first and the card second.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClGuanyingquanBuy;
import com.mdx.framework.adapter.Card;
import com.daltetia.movieApi.proto.MCashTicketPack;

public class CardClGuanyingquanBuy extends Card<MCashTicketPack> {

	public MCashTicketPack item;

	public CardClGuanyingquanBuy(MCashTicketPack item) {
		type = 8067;
		this.item = item;
		setData(item);
	}
	public boolean isCheck;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	@Override
	public View getView(Context context, View view) {
		// Only a null view is inflated; a reused view must carry a ClGuanyingquanBuy tag or the
		// cast fails.
		if (view == null) {
			view = ClGuanyingquanBuy.getView(context, null);
		}
		((ClGuanyingquanBuy) view.getTag()).set(item,this);
		return view;
	}

}

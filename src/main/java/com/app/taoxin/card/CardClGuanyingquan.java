/*
 * Wraps one MCashTicket as a checkable list card and binds it into a ClGuanyingquan row, passing
 * the card so the row can reach isCheck.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClGuanyingquan;
import com.mdx.framework.adapter.Card;
import com.daltetia.movieApi.proto.MCashTicket;

public class CardClGuanyingquan extends Card<MCashTicket> {

	public MCashTicket item;

	public boolean isCheck;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public CardClGuanyingquan(MCashTicket item) {
		type = 8219;
		this.item = item;
        setData(item);
	}

	@Override
	public View getView(Context context, View view) {
		// Only a null view is inflated; a reused view must carry a ClGuanyingquan tag or the cast
		// fails.
		if (view == null) {
			view = ClGuanyingquan.getView(context, null);
		}
		((ClGuanyingquan) view.getTag()).set(this,item);
		return view;
	}

}

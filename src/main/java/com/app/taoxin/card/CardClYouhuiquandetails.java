/*
 * Wraps one MTicketGoods as a checkable list card that also stores a position, and binds it into a
 * ClYouhuiquandetails row, passing the card so the row can read or change pos and isCheck.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.ClYouhuiquandetails;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MTicketGoods;

public class CardClYouhuiquandetails extends Card<MTicketGoods> {

	public MTicketGoods item;

	public int pos;

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public boolean isCheck;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public CardClYouhuiquandetails(MTicketGoods item) {
		type = 8127;
		this.item = item;
		setData(item);
	}

	@Override
	public View getView(Context context, View view) {
		// Only a null view is inflated; a reused view must carry a ClYouhuiquandetails tag.
		if (view == null) {
			view = ClYouhuiquandetails.getView(context, null);
		}
		((ClYouhuiquandetails) view.getTag()).set(item,this);
		return view;
	}

}

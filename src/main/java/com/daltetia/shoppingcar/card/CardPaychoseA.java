/*
 * Same shape as the Paychose card: one MV2PayTypeDetail plus a selected flag, drawn through a
 * PaychoseA row. The distinct type code 8002 keeps the two row kinds apart.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MV2PayTypeDetail;
import com.daltetia.shoppingcar.item.PaychoseA;

public class CardPaychoseA extends Card<MV2PayTypeDetail> {

	public MV2PayTypeDetail item;// 支付方式
	/**
	 * Selection state kept on the card so each rebind of a reused row shows the current choice.
	 */
	public boolean isCheck;

	public CardPaychoseA(MV2PayTypeDetail item) {
		this.type = 8002;
		this.item = item;
		setData(item);
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = PaychoseA.getView(context, null);
		}
		// Relies on the view from PaychoseA.getView carrying a PaychoseA holder as its tag.
		PaychoseA mPaychoseA = (PaychoseA) convertView.getTag();
		mPaychoseA.set(this);
		return convertView;
	}

}

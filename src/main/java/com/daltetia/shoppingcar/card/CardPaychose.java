/*
 * List card holding one MV2PayTypeDetail payment option and a selected flag. It is drawn through a
 * recycled Paychose row and tagged with type code 8003.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MV2PayTypeDetail;
import com.daltetia.shoppingcar.item.Paychose;

public class CardPaychose extends Card<MV2PayTypeDetail> {

	public MV2PayTypeDetail item;// 支付方式
	/**
	 * Selection lives on the card, not on the row view, so a recycled row is always re-bound from
	 * this flag.
	 */
	public boolean isCheck;

	public CardPaychose(MV2PayTypeDetail item) {
		this.type = 8003;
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
			convertView = Paychose.getView(context, null);
		}
		Paychose mPaychose = (Paychose) convertView.getTag();
		// Passes the whole card, so the holder can read both item and isCheck.
		mPaychose.set(this);
		return convertView;
	}

}

/*
 * List card for one MUserAddress with type code 1. It also carries a sibling card list and a
 * default marker, and passes itself to ItemDeliveryAddressLayout so the row can read and change
 * them.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.widget.ItemDeliveryAddressLayout;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressCard extends Card<MUserAddress> {
	private MUserAddress builder;
	private int status;
	/**
	 * Starts as an empty list rather than null, so callers can read it before setListcards is
	 * called.
	 */
	private List<DeliveryAddressCard> listcards = new ArrayList<DeliveryAddressCard>();
	/**
	 * Kept as an int, and isDefault() returns that int rather than a boolean.
	 */
	private int isDefault;

	public List<DeliveryAddressCard> getListcards() {
		return listcards;
	}

	public void setListcards(List<DeliveryAddressCard> listcards) {
		this.listcards = listcards;
	}
	

	public DeliveryAddressCard(MUserAddress builder, int status) {
		super();
		this.type = 1;
		this.builder = builder;
		this.status = status;
		setData(builder);
	}

	public int isDefault() {
		return isDefault;
	}

	public void setDefault(int isDefault) {
		this.isDefault = isDefault;
	}


	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemDeliveryAddressLayout(context);
		}
		((ItemDeliveryAddressLayout) convertView).setValues(builder, this);
		return convertView;
	}

}

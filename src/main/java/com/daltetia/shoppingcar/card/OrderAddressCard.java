/*
 * List card for one MUserAddress on the order screen, with type code 11 and a list position. It
 * keeps a second address field and a status that the row can change, and passes itself to
 * ItemOrderAddressLayout.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.shoppingcar.widget.ItemOrderAddressLayout;

public class OrderAddressCard extends Card<MUserAddress> {
	private MUserAddress info;
	private int position;
	private MUserAddress addressinfo;
	private int addressStatus;
	
	public MUserAddress getAddressinfo() {
		return addressinfo;
	}
	public void setAddressinfo(MUserAddress addressinfo) {
		this.addressinfo = addressinfo;
	}

	public int getAddressStatus() {
		return addressStatus;
	}

	public void setAddressStatus(int addressStatus) {
		this.addressStatus = addressStatus;
	}
	
	

	public OrderAddressCard(MUserAddress info, int position) {
		super();
		this.position = position;
		this.type = 11;
		this.info = info;
		// info and addressinfo start as the same object; setAddressinfo later replaces only
		// addressinfo.
		setAddressinfo(info);
		setData(info);
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = new ItemOrderAddressLayout(context);
		}
		((ItemOrderAddressLayout) convertView).setValues(info,this,position);
		return convertView;
	}

}

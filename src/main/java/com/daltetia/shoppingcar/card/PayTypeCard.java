/*
 * List card with type code 6002 for one payment option given as an int value. It keeps a checked
 * flag, a position, a sibling card list and a label. It shares ItemModeOfPayLayout with
 * ExpressCard but binds through setPayTypeValues.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.shoppingcar.widget.ItemModeOfPayLayout;

import java.util.List;

public class PayTypeCard extends Card<Integer> {
	private int value;
	private int pos;
	private boolean ischeck = false;
	/**
	 * Stays null until setListCard is called.
	 */
	private List<Card<PayTypeCard>> listCard;
	private String str_paytype;
	public String getStr_paytype() {
		return str_paytype;
	}
	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}
	/**
	 * The Integer is unboxed into value, so a null argument throws NullPointerException.
	 */
	public PayTypeCard(Integer value) {
		this.value = value;
		this.type = 6002;
		setData(value);
	}
	public int getPos() {
		return pos;
	}
	public void setPos(int pos) {
		this.pos = pos;
	}
	public List<Card<PayTypeCard>> getListCard() {
		return listCard;
	}
	public void setListCard(List<Card<PayTypeCard>> listCard) {
		this.listCard = listCard;
	}
	public boolean isIscheck() {
		return ischeck;
	}
	public void setIscheck(boolean ischeck) {
		this.ischeck = ischeck;
	}
	@Override
	public View getView(Context context, View convertView) {
		if(convertView==null){
			convertView=new ItemModeOfPayLayout(context);
		}
		((ItemModeOfPayLayout)convertView).setPayTypeValues(value,this);
		return convertView;
	}

}

/*
 * List card for one MExpress delivery option with a checked flag and a display string. It shares
 * ItemModeOfPayLayout with PayTypeCard but binds through setValues.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.widget.ItemModeOfPayLayout;

public class ExpressCard extends Card<MExpress> {
	private boolean ischecked;
	private MExpress info;
	private String str_express;
	public String getStr_express() {
		return str_express;
	}
	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}
	public boolean isIschecked() {
		return ischecked;
	}
	public void setIschecked(boolean ischecked) {
		this.ischecked = ischecked;
	}
	/**
	 * Unlike the other cards here, no type code is assigned.
	 */
	public ExpressCard(MExpress info) {
		setData(info);
		this.info = info;
	}
	@Override
	public View getView(Context context, View convertView) {
		if(convertView==null){
			convertView=new ItemModeOfPayLayout(context);
		}
		((ItemModeOfPayLayout) convertView).setValues(info,this);
		return convertView;
	}

}

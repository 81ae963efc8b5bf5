/*
 * Builds a VipZuo1You2 view and binds the moduleType and ModelMore given at construction instead
 * of item. As a result, repeated getView calls on one card pass the holder the same values unless
 * those public fields are reassigned.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.VipZuo1You2;
import com.app.taoxin.view.ModelMore;
import com.mdx.framework.adapter.Card;

public class CardVipZuo1You2 extends Card<String> {
	public String item;
	public int moduleType;
	/**
	 * Assigned in the constructor; because the field is public, a later reassignment takes effect
	 * on the next getView.
	 */
	public ModelMore mModelMore;

	public CardVipZuo1You2(int moduleType, ModelMore mModelMore) {
		type = 8896;
		this.moduleType = moduleType;
		this.mModelMore = mModelMore;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = VipZuo1You2.getView(mContext, null);
		VipZuo1You2 settlement = (VipZuo1You2) contentView.getTag();
		settlement.set(moduleType, mModelMore);
		return contentView;
	}
}

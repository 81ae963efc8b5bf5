/*
 * Binds one MFocus to a TopNewsBannerSon view. Unlike CardTopnewsBanner it does not read
 * getData(), so the value shown is whatever was last assigned to the public item field.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TopNewsBannerSon;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MFocus;

public class CardTopnewsBannerSon extends Card<MFocus>{

	public CardTopnewsBannerSon() {
		type = 8049;
	}
	public MFocus item;


	@Override
	public View getView(Context mContext, View contentView) {
		if(contentView==null){
			contentView = TopNewsBannerSon.getView(mContext, null);
		}
		TopNewsBannerSon banner =(TopNewsBannerSon) contentView.getTag();
		banner.set(item);
		return contentView;
	}

}

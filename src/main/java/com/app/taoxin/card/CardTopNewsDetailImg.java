/*
 * Binds the String item to a TopNewsDetailImg view, building the view only when the adapter passes
 * none and otherwise updating the holder stored in its tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TopNewsDetailImg;
import com.mdx.framework.adapter.Card;

public class CardTopNewsDetailImg extends Card<String> {

	public CardTopNewsDetailImg() {
		type = 8037;
	}

	public String item;

	@Override
	public View getView(Context mContext, View contentView) {
		if(contentView==null)
			contentView = TopNewsDetailImg.getView(mContext, null);
		((TopNewsDetailImg)contentView.getTag()).set(item);
		return contentView;
	}

}

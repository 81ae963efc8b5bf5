/*
 * Shows an MNews in a TopNews view, creating the view only when none is passed in.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.TopNews;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MNews;

public class CardTopNews extends Card<MNews> {

	public CardTopNews() {
		type = 8290;
	}

	public MNews item;

	@Override
	public View getView(Context mContext, View contentView) {
		if(contentView==null)
			contentView = TopNews.getView(mContext, null);
		// item is reloaded from getData() on every call, so the card's data overrides anything
		// assigned to item directly.
		item = getData();
		((TopNews)contentView.getTag()).set(item);
		return contentView;
	}

}

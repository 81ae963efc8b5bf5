/*
 * Shows the MMoney in item through a Tuiguangshouyi view. A reused contentView keeps its tagged
 * holder, and only the set call changes what that holder displays.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Tuiguangshouyi;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMoney;

public class CardTuiguangshouyi extends Card<MMoney> {
	public MMoney item;

	public CardTuiguangshouyi() {
		type = 8098;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = Tuiguangshouyi.getView(mContext, null);
		Tuiguangshouyi settlement = (Tuiguangshouyi) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

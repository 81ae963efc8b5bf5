package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.GoodsPinlun;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MGoodsCommentList;

public class CardGoodsPinlun extends Card<MGoodsCommentList> {
	public MGoodsCommentList item;
	public String mid;

	public CardGoodsPinlun(MGoodsCommentList item, String mid) {
		this.type = 8144;
		this.item = item;
		this.mid = mid;
	}
	public CardGoodsPinlun(String mid) {
		this.type = 8144;
		this.mid = mid;
	}

	/**
	 * Binds mid only. Both constructors set mid and type, and only the two-argument one also sets
	 * item.
	 */
	@Override
	public View getView(Context context, View view) {
		// A reused view must carry a GoodsPinlun tag.
		if (view == null)
			view = GoodsPinlun.getView(context, null);
		GoodsPinlun fragment = (GoodsPinlun) view.getTag();
		fragment.set(mid);
		return view;
	}
}

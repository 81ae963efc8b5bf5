/*
 * Binds the MUserInviteCouponInfo in item to a Yaoqinghaoyou view. A new view comes from
 * Yaoqinghaoyou.getView only when contentView is null; otherwise the holder stored in the reused
 * view's tag is updated.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Yaoqinghaoyou;
import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MUserInviteCouponInfo;

public class CardYaoqinghaoyou extends Card<MUserInviteCouponInfo> {
	public MUserInviteCouponInfo item;

	public CardYaoqinghaoyou() {
		type = 8118;
	}

	@Override
	public View getView( Context mContext, View contentView) {
		if (contentView == null)
			contentView = Yaoqinghaoyou.getView(mContext, null);
		Yaoqinghaoyou settlement = (Yaoqinghaoyou) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

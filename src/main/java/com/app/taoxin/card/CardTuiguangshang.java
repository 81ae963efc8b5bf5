/*
 * Binds the MStore held in item to a Tuiguangshang view. A passed-in view is reused by casting its
 * tag, and a new one comes from Tuiguangshang.getView only when none is given.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Tuiguangshang;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStore;

public class CardTuiguangshang extends Card<MStore> {
	public MStore item;

	public CardTuiguangshang() {
		type = 8075;
	}

	@Override
	public View getView(Context mContext, View contentView) {
		if (contentView == null)
			contentView = Tuiguangshang.getView(mContext, null);
		Tuiguangshang settlement = (Tuiguangshang) contentView.getTag();
		settlement.set(item);
		return contentView;
	}
}

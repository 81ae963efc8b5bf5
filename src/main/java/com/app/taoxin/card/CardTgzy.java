/*
 * Card that shows one MStore through a Tgzy item view, building that view when none is passed in
 * and otherwise rebinding the holder in the given view's tag.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.Tgzy;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStore;

public class CardTgzy extends Card<MStore> {
	public MStore item;
	public CardTgzy(){
		type = 8147;
	}
	@Override
	public View getView(Context mContext, View contentView) {
		if(contentView==null){
			contentView = Tgzy.getView(mContext, null);
		}
		((Tgzy)contentView.getTag()).set(item);
		return contentView;
	}

}

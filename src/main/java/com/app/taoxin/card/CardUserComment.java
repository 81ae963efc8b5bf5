/*
 * Shows a MGetStoreComment in a UserComment view, building the view when contentView is null and
 * reusing the holder in its tag otherwise.
 */
package com.app.taoxin.card;

import android.content.Context;
import android.view.View;

import com.app.taoxin.item.UserComment;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MGetStoreComment;

public class CardUserComment extends Card<MGetStoreComment>{

	public CardUserComment() {
		type = 8006;
	}
	public MGetStoreComment item;


	@Override
	public View getView(Context mContext, View contentView) {
		if(contentView==null){
			contentView = UserComment.getView(mContext, null);
		}
		UserComment msg =(UserComment) contentView.getTag();
		// An empty string is always passed as the first argument, alongside item.
		msg.set("",item );
		return contentView;
	}

}

/*
 * Lists SShareChatApply entries and makes each row open a detail screen for the entry's target.
 * Binding reuses or creates a TxNewFriend row, fills its holder, then sets the click handler.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.frg.FrgTxFriendDetail;
import com.app.taoxin.item.TxNewFriend;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SShareChatApply;

import java.util.List;

/**
 * 功能: 新的朋友adapter
 */
public class AdaTxNewFriend extends MAdapter<SShareChatApply> {

	public AdaTxNewFriend(Context context, List<SShareChatApply> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final SShareChatApply item = get(position);
		if (convertView == null)
			convertView = TxNewFriend.getView(getContext(), parent);
		TxNewFriend holder = (TxNewFriend) convertView.getTag();
		holder.set(item);
		// A new listener is attached on every bind, so a recycled row always opens the entry it
		// currently shows, not the one it was first built for.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			// Passes item.targetId under the key "id", together with FrgTxFriendDetail and
			// NoTitleAct, to Helper.startActivity. item is final so this listener can capture it.
			@Override
			public void onClick(View v) {
				//新的朋友详情
				Helper.startActivity(getContext(), FrgTxFriendDetail.class, NoTitleAct.class,"id", item.targetId);
			}
		});
		return convertView;
	}

}

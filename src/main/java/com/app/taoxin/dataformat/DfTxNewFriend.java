/*
 * Casts the reply object to SShareChatApplyList and builds an AdaTxNewFriend over its list; the
 * page number is unused.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaTxNewFriend;
import com.daltetia.common.proto.SShareChatApplyList;
import com.mdx.framework.adapter.MAdapter;

/**
 * Friend requests of an SShareChatApplyList reply.
 */
public class DfTxNewFriend extends DfBase {
	@Override
	MAdapter<?> adapter(Context context, Object build, int page) {
		return new AdaTxNewFriend(context, ((SShareChatApplyList) build).list);
	}
}

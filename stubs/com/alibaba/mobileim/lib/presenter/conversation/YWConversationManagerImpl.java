// Stand-in for the chat SDK (not served by any registry): the conversation service of the in-memory
// IM. All conversations are local, so syncs answer at once with what is held.
package com.alibaba.mobileim.lib.presenter.conversation;

import android.content.Context;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.ArrayList;
import java.util.List;

public class YWConversationManagerImpl extends ConversationManager implements IYWConversationService {
	@Override
	public void syncRecentConversations(IWxCallback callback) {
		callback.onSuccess(getConversationList());
	}

	/** The newest count conversations; the flags ask for server merging, which does not apply here. */
	@Override
	public void getRecentConversations(int count, boolean local, boolean merge, IWxCallback callback) {
		List<YWConversation> all = new ArrayList<YWConversation>(getConversationList());
		callback.onSuccess(all.subList(0, Math.min(count, all.size())));
	}

	@Override
	public void removeTopConversation(YWConversation conversation) {
		if (conversation.isTop()) {
			((Conversation) conversation).top = false;
			changed();
		}
	}

	/** Answers with the newest unread message mentioning the user, or null. */
	public void checkHasUnreadAtMsgs(Context context, YWConversation conversation, IWxCallback callback) {
		List<YWMessage> at = conversation.getMessageLoader().findAtMessages(conversation.getUnreadCount(), 1);
		callback.onSuccess(at.isEmpty() ? null : at.get(0));
	}
}

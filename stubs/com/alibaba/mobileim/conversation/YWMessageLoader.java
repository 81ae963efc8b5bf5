// Stand-in for the chat SDK (not served by any registry): finds messages of one conversation that
// mention the signed-in user ("@" followed by the user id).
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.lib.presenter.conversation.ConversationManager;

import java.util.ArrayList;
import java.util.List;

public class YWMessageLoader {
	private final YWConversation conversation;

	public YWMessageLoader(YWConversation conversation) {
		this.conversation = conversation;
	}

	/** Newest first: at most max of them, looking only at the newest within messages. */
	public List<YWMessage> findAtMessages(int within, int max) {
		List<YWMessage> found = new ArrayList<YWMessage>();
		String userId = WXAPI.getInstance().getLoginUserId();
		List<YWMessage> all = conversation.getMessages();
		for (int i = all.size() - 1; userId != null && i >= 0 && i >= all.size() - within && found.size() < max; i--) {
			String text = all.get(i).getMessageBody().getContent();
			if (text != null && text.contains("@" + userId)) {
				found.add(all.get(i));
			}
		}
		return found;
	}

	/** Answers with the list of found messages; they are all local, so nothing is fetched. */
	public void loadAtMessages(int max, IWxCallback callback) {
		callback.onSuccess(findAtMessages(Integer.MAX_VALUE, max));
	}

	/** Empties the conversation; it stays listed. */
	public void deleteAllMessage() {
		((ConversationManager) WXAPI.getInstance().getConversationManager()).clearMessages(conversation);
	}
}

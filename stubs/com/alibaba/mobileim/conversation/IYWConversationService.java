// Stand-in for the chat SDK (not served by any registry): the conversation list of the signed-in user.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

public interface IYWConversationService {
	/** The live list, newest first. */
	List<YWConversation> getConversationList();

	void addConversationListener(IYWConversationListener listener);

	void removeConversationListener(IYWConversationListener listener);

	void deleteConversation(YWConversation conversation);

	void removeTopConversation(YWConversation conversation);

	void syncRecentConversations(IWxCallback callback);

	void getRecentConversations(int count, boolean local, boolean merge, IWxCallback callback);
}

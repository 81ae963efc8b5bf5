// Stand-in for the chat SDK (not served by any registry): told on the main thread when the conversation
// list changes.
package com.alibaba.mobileim.conversation;

public interface IYWConversationListener {
	void onItemUpdated();
}

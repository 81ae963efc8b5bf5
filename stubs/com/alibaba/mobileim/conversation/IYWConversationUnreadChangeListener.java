// Stand-in for the chat SDK (not served by any registry): listener type for changes of the total unread
// count.
package com.alibaba.mobileim.conversation;

public interface IYWConversationUnreadChangeListener {
	void onUnreadChange();
}

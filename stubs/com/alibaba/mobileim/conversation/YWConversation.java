// Stand-in for the chat SDK (not served by any registry): a conversation and its messages.
package com.alibaba.mobileim.conversation;

import java.util.List;

public abstract class YWConversation {
	public abstract String getConversationId();

	public abstract YWConversationType getConversationType();

	/** A YWP2PConversationBody or YWTribeConversationBody, by type. */
	public abstract Object getConversationBody();

	/** Oldest first. */
	public abstract List<YWMessage> getMessages();

	public abstract int getUnreadCount();

	public abstract boolean isTop();

	public abstract boolean hasUnreadAtMsg();

	/** Id of the newest unread message mentioning the user, -1 when none. */
	public abstract long getLatestUnreadAtMsg();

	public YWMessage getLastestMessage() {
		List<YWMessage> m = getMessages();
		return m.isEmpty() ? null : m.get(m.size() - 1);
	}

	public String getLatestContent() {
		YWMessage m = getLastestMessage();
		return m == null ? "" : m.getMessageBody().getContent();
	}

	/** In seconds; 0 when there is no message. */
	public long getLatestTime() {
		YWMessage m = getLastestMessage();
		return m == null ? 0 : m.getTime();
	}

	/** The author id behind its account prefix. */
	public String getLatestMessageAuthorId() {
		YWMessage m = getLastestMessage();
		return m == null ? null : m.getAuthorLongId();
	}

	public YWMessageLoader getMessageLoader() {
		return new YWMessageLoader(this);
	}
}

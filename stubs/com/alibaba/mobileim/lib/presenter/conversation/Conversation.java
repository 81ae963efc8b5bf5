// Stand-in for the chat SDK (not served by any registry): conversation of the in-memory IM, with the
// name and initials the conversation search matches.
package com.alibaba.mobileim.lib.presenter.conversation;

import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conversation extends YWConversation {
	private final String id;
	private final YWConversationType type;
	private final Object body;
	final List<YWMessage> messages = new CopyOnWriteArrayList<YWMessage>();
	int unreadCount;
	boolean top;
	private String cvsName;
	private String[] shortPinyins;

	public Conversation(String id, YWConversationType type, Object body) {
		this.id = id;
		this.type = type;
		this.body = body;
	}

	@Override
	public String getConversationId() {
		return id;
	}

	@Override
	public YWConversationType getConversationType() {
		return type;
	}

	@Override
	public Object getConversationBody() {
		return body;
	}

	@Override
	public List<YWMessage> getMessages() {
		return messages;
	}

	@Override
	public int getUnreadCount() {
		return unreadCount;
	}

	@Override
	public boolean isTop() {
		return top;
	}

	@Override
	public boolean hasUnreadAtMsg() {
		return false;
	}

	@Override
	public long getLatestUnreadAtMsg() {
		return -1;
	}

	public String getCvsName() {
		return cvsName;
	}

	public void setCvsName(String cvsName) {
		this.cvsName = cvsName;
	}

	/** Null until generateSpell has run. */
	public String[] getShortPinyins() {
		return shortPinyins;
	}

	/** Indexes the name by the first letter of each word (no pinyin table here: other characters stay). */
	public void generateSpell() {
		StringBuilder initials = new StringBuilder();
		if (cvsName != null) {
			for (String word : cvsName.trim().split("\\s+")) {
				if (word.length() > 0) {
					initials.append(Character.toLowerCase(word.charAt(0)));
				}
			}
		}
		shortPinyins = new String[] { initials.toString() };
	}
}

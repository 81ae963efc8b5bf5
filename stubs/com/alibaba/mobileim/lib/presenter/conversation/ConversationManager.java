// Stand-in for the chat SDK (not served by any registry): the in-memory conversation list. Messages the
// app sends or a test adds go through addMessage; listeners hear of every change on the main thread.
package com.alibaba.mobileim.lib.presenter.conversation;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.conversation.IYWConversationListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.lib.model.message.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationManager {
	/** Moves forward on every change of the list, so a screen can tell whether it missed one. */
	public static volatile long mConversationListTimeStamp;
	private final List<YWConversation> conversations = new CopyOnWriteArrayList<YWConversation>();
	private final List<IYWConversationListener> listeners = new CopyOnWriteArrayList<IYWConversationListener>();
	private final Handler main = new Handler(Looper.getMainLooper());

	public List<YWConversation> getConversationList() {
		return conversations;
	}

	public void addConversationListener(IYWConversationListener listener) {
		listeners.add(listener);
	}

	public void removeConversationListener(IYWConversationListener listener) {
		listeners.remove(listener);
	}

	/** The listed conversation with that id, or null. */
	public YWConversation getConversation(String id) {
		for (YWConversation c : conversations) {
			if (c.getConversationId().equals(id)) {
				return c;
			}
		}
		return null;
	}

	/** The listed conversation with that id, else a new one with that user, listed with its first message. */
	public YWConversation getP2PConversation(String userId) {
		YWConversation c = getConversation(userId);
		return c != null ? c : new Conversation(userId, YWConversationType.P2P,
				new YWP2PConversationBody(WXAPI.getInstance().getContactService().obtainContact(userId)));
	}

	/** Appends the message and lists the conversation first; messages of other users count as unread. */
	public void addMessage(YWConversation conversation, Message message) {
		Conversation c = (Conversation) conversation;
		synchronized (this) {
			c.messages.add(message);
			if (!message.getAuthorUserId().equals(WXAPI.getInstance().getLoginUserId())) {
				c.unreadCount++;
			}
			conversations.remove(c);
			conversations.add(0, c);
		}
		changed();
	}

	/** Lists the conversation first unless it is listed already. */
	public void addConversation(YWConversation conversation) {
		if (getConversation(conversation.getConversationId()) == null) {
			conversations.add(0, conversation);
			changed();
		}
	}

	public void markRead(YWConversation conversation) {
		Conversation c = (Conversation) conversation;
		if (c.unreadCount > 0) {
			c.unreadCount = 0;
			changed();
		}
	}

	public void clearMessages(YWConversation conversation) {
		Conversation c = (Conversation) conversation;
		c.messages.clear();
		c.unreadCount = 0;
		changed();
	}

	public void deleteConversation(YWConversation conversation) {
		if (conversations.remove(conversation)) {
			changed();
		}
	}

	public void clear() {
		conversations.clear();
		changed();
	}

	protected void changed() {
		mConversationListTimeStamp = Math.max(System.currentTimeMillis(), mConversationListTimeStamp + 1);
		main.post(new Runnable() {
			@Override
			public void run() {
				for (IYWConversationListener l : listeners) {
					l.onItemUpdated();
				}
			}
		});
	}
}

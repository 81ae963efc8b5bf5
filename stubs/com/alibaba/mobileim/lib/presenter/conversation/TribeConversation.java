// Stand-in for the chat SDK (not served by any registry): a group conversation, flagging unread
// messages that mention the user.
package com.alibaba.mobileim.lib.presenter.conversation;

import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.alibaba.mobileim.lib.model.message.Message;
import com.alibaba.mobileim.tribe.YWTribe;

public class TribeConversation extends Conversation {
	private boolean hasUnreadAtMsg;
	private long latestUnreadAtMsgId = -1;

	/** Its conversation id is "tribe" followed by the group id. */
	public TribeConversation(long tribeId, String tribeName) {
		super("tribe" + tribeId, YWConversationType.Tribe, new YWTribeConversationBody(new YWTribe(tribeId, tribeName)));
	}

	@Override
	public boolean hasUnreadAtMsg() {
		return hasUnreadAtMsg;
	}

	public void setHasUnreadAtMsg(boolean hasUnreadAtMsg) {
		this.hasUnreadAtMsg = hasUnreadAtMsg;
	}

	@Override
	public long getLatestUnreadAtMsg() {
		return latestUnreadAtMsgId;
	}

	public void setLatestUnreadAtMsgId(long msgId) {
		latestUnreadAtMsgId = msgId;
	}

	/** The SDK keeps the message itself too; nothing here reads it back. */
	public void setLatestUnreadAtMessage(Message message) {
	}
}

/*
 * Looks up chats through the IM conversation manager, cast to its ConversationManager
 * implementation; group chats are keyed by the prefix "tribe" plus the group id.
 */
package com.taobao.openimui.imcore;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.lib.presenter.conversation.ConversationManager;
import com.alibaba.mobileim.lib.presenter.conversation.TribeConversation;

/** Finds the conversations of the signed-in user. */
public class ConversationSampleHelper {
	private static ConversationManager manager() {
		return (ConversationManager) WXAPI.getInstance().getConversationManager();
	}

	/** The chat with that user. */
	public static YWConversation getConversation(String userId) {
		return manager().getP2PConversation(userId);
	}

	/** The chat of that group; an unlisted group gives an empty, unlisted conversation. */
	public static YWConversation getConversationGroup(String tribeId) {
		// Group id 123 is looked up as "tribe123".
		YWConversation c = manager().getConversation("tribe" + tribeId);
		// Long.parseLong throws NumberFormatException on a non-numeric id, but only when no listed
		// conversation was found.
		return c != null ? c : new TribeConversation(Long.parseLong(tribeId), "");
	}
}

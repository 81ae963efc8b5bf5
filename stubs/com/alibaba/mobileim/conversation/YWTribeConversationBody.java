// Stand-in for the chat SDK (not served by any registry): the group of a group conversation.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.tribe.YWTribe;

public class YWTribeConversationBody {
	private final YWTribe tribe;

	public YWTribeConversationBody(YWTribe tribe) {
		this.tribe = tribe;
	}

	public YWTribe getTribe() {
		return tribe;
	}
}
